/*
 * Starts a share chooser whose subject is the app name and whose text is the name plus the store
 * link, then launches it at once. Any exception on the way is printed and ignored.
 */
package com.dorvetor.health.drinkwater.extensions

import android.content.Context
import android.content.Intent

import com.dorvetor.health.drinkwater.R

fun Context.shareApp() {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        var shareMessage = "${getString(R.string.app_name)}\n\n"

        shareMessage += "https://play.google.com/store/apps/details?id=com.dorvetor.health.drinkwater \n\n"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_with)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
