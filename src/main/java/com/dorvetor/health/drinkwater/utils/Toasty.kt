/*
 * Shows the given message as a short Android toast from the given context.
 */
package com.dorvetor.health.drinkwater.utils

import android.content.Context
import android.widget.Toast

object Toasty {
    fun showToast(context: Context, msgToast: String, warning: Int) {
        Toast.makeText(context, msgToast, Toast.LENGTH_SHORT).show()
    }

    const val WARNING = 0
}
