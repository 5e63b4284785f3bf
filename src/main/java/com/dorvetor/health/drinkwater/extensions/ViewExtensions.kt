package com.dorvetor.health.drinkwater.extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dorvetor.health.drinkwater.R
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Set unique click event through [SingleClickListener].
 *
 * @receiver [View]
 * @param onClickListener  [View.OnClickListener] the listener, or null to clear it.
 */
fun View.setOnSingleClickListener(
    onClickListener: View.OnClickListener?
) {
    if (onClickListener != null) {
        setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                onClickListener.onClick(v)
            }
        })
    } else {
        setOnClickListener(null)
    }
}

/**
 * Set an [OnApplyWindowInsetsListener] to take over initial [WindowInsetsCompat]
 *
 *
 * When finished inspecting and consuming the insets, this function call [ViewCompat.onApplyWindowInsets] for
 * ensuring that listener of descendant views will dispatch applied insets.
 */
fun View.setOnApplyImeInsetsListener(
    ignoringVisibility: Boolean = true,
    action: (imeInsets: Insets, systemInsets: Insets) -> Unit
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        val imeInsets: Insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        val baseInsets = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        val systemInsets = if (ignoringVisibility) {
            // When bars are hidden, this still reports their size, so padding stays stable while
            // they show and hide.
            windowInsets.getInsetsIgnoringVisibility(baseInsets)
        } else {
            windowInsets.getInsets(baseInsets)
        }

        action.invoke(imeInsets, systemInsets)

        // The insets are passed on to the default handling, so descendant views still receive them
        // after the action has read them.
        ViewCompat.onApplyWindowInsets(this, windowInsets)
    }
}

/** @return the x-y pair of the view in the coordinate system of the containing window. */
val View.locationInWindow: IntArray
    get() = IntArray(2).also { getLocationInWindow(it) }

/** @return the x-y pair of the view in the coordinate system of the screen. */
val View.locationOnScreen: IntArray
    get() = IntArray(2).also { getLocationOnScreen(it) }

/** @return the bound of the view in the coordinate system of the containing window. */
val View.boundInWindow: Rect
    get() {
        val (x, y) = locationInWindow
        // This uses the measured size, so the rect is empty until the view has been measured.
        return Rect(x, y, x + measuredWidth, y + measuredHeight)
    }

/** @return the bound of the view in the coordinate system of the screen. */
val View.boundOnScreen: Rect
    get() {
        val (x, y) = locationOnScreen
        return Rect(x, y, x + measuredWidth, y + measuredHeight)
    }

/** Await after this [View] posted by the UI thread */
suspend inline fun View.postAwait() = suspendCancellableCoroutine<Unit> { cont ->
    Runnable {
        cont.resume(Unit)
    }.also { r ->
        post(r)
        // A cancelled wait removes its runnable, so nothing is left queued on the view.
        cont.invokeOnCancellation { removeCallbacks(r) }
    }
}

/**
 * In Android framework, it's required to call 'clearFocus' to make EditText to lose focus.
 *
 * We call 'clearFocus' before hiding the keyboard and this behavior helps if user re-shows
 * the keyboard again and the last focused view seems show cursor.
 */
inline fun View.hideKeyboard() {
    clearFocus()

    val imm = context.getSystemService<InputMethodManager>()
    // Focus is cleared first so the cursor does not come back if the keyboard is shown again.
    imm?.hideSoftInputFromWindow(applicationWindowToken, 0)
}

/**
 * In Android framework, it's required to call 'clearFocus' to make EditText to lose focus.
 * Thats why we must call 'requestFocus' before showing the keyboard. After that, if user hides the keyboard,
 * the view will show the cursor because it will be focused again. Calling 'clearFocus' before
 * hiding gets rid of this issue.
 */
inline fun View.showKeyboard() {
    requestFocus()

    val imm = context.getSystemService<InputMethodManager>()
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

inline fun Activity.hideKeyboard() {
    val imm = getSystemService<InputMethodManager>()
    // When no view has focus, a null token is passed.
    imm?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}


/** A scope associating with this [View] and living until the [View] detached. */
val View.viewScope: CoroutineScope
    get() {
        (getTag(R.id.tag_view_scope) as? CoroutineScope)?.let { return it }

        // SupervisorJob keeps one failing child from cancelling its siblings; Main.immediate runs
        // at once when already on the main thread.
        val scope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        setTag(R.id.tag_view_scope, scope)
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
                // The listener fires once, so it removes itself; a later attach does not close a
                // scope that belongs to another attach.
                removeOnAttachStateChangeListener(this)
                // The tag is cleared so the next access after detaching builds a new scope instead
                // of returning the closed one.
                setTag(R.id.tag_view_scope, null)
                scope.close()
            }

            override fun onViewAttachedToWindow(v: View) {}
        })
        return scope
    }
