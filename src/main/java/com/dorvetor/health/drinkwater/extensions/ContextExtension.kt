/*
 * Builds the app's share chooser and opens its store page. The share text is the app name, a blank
 * line, then the store link.
 */
package com.dorvetor.health.drinkwater.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dorvetor.health.drinkwater.R

fun Context.createShareAppIntent(): Intent {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "text/plain"
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
    var shareMessage = "${getString(R.string.app_name)}\n\n"

    shareMessage += "https://play.google.com/store/apps/details?id=com.dorvetor.health.drinkwater \n\n"

    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

    // Returns the chooser instead of starting it, so the caller picks when and from which context
    // to launch.
    return Intent.createChooser(shareIntent, getString(R.string.share_with))
}

fun Context.rate() {
    try {
        this@rate.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=com.dorvetor.health.drinkwater")
            )
        )
    } catch (e: Exception) {
        // Any launch failure, such as no app handling the view intent, is only printed.
        e.printStackTrace()
    }
}
