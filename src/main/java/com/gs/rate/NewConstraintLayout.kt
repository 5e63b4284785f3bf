/*
 * Reports the Back key before the input method consumes it: on Back release it calls
 * onBackKeyboardCallback with true, then continues normal pre-IME dispatch.
 */
package com.gs.rate

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout

class NewConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var onBackKeyboardCallback: ((isKeyUp: Boolean) -> Unit)? = null

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            onBackKeyboardCallback?.invoke(event.action == KeyEvent.ACTION_UP)
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
