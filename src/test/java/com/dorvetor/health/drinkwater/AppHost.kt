package com.dorvetor.health.drinkwater

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * What Android's activity manager does for the app under Robolectric: starts an activity from an
 * intent, lets the main looper run (timers included), and follows each activity the app starts
 * in turn. Used by the start (AppStart) and the job tests.
 */
object AppHost {
    val app get() = ApplicationProvider.getApplicationContext<MyApplication>()

    /** Starts the activity the intent names and follows the ones it starts, up to the last. */
    fun launch(intent: Intent, seconds: Long = 3, onScreen: (Activity) -> Unit = {}): Activity {
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        onScreen(activity)
        idle(seconds)
        return follow(activity, seconds, onScreen)
    }

    /** Opens the activities `from` started, one after the other, as the system would. */
    fun follow(from: Activity, seconds: Long = 3, onScreen: (Activity) -> Unit = {}): Activity {
        var current = from
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(current).nextStartedActivity ?: return current
            if (next.component == null || next.component!!.packageName != app.packageName) return current
            current = launch(next, seconds, onScreen)
        }
    }

    /** Runs the main looper for the given time, with a short real sleep for work on other threads. */
    fun idle(seconds: Long = 1) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat((seconds * 10).toInt()) {
            looper.idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
        looper.idle()
    }

    /** Runs the main looper until the condition holds, with a deadline. */
    fun waitFor(seconds: Long = 10, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(10)
        }
        return condition()
    }

    /** The activity, its fragments and the texts shown on screen. */
    fun describe(activity: Activity): String {
        val sb = StringBuilder("activity: ${activity.javaClass.simpleName}\n")
        if (activity is FragmentActivity) {
            fun walk(fs: List<Fragment>, depth: Int) {
                fs.filter { it.isAdded }.forEach {
                    sb.append("  ".repeat(depth)).append("fragment: ").append(it.javaClass.simpleName)
                        .append(if (it.isVisible) "" else " (hidden)").append('\n')
                    walk(it.childFragmentManager.fragments, depth + 1)
                }
            }
            walk(activity.supportFragmentManager.fragments, 1)
        }
        sb.append("  texts: ").append(texts(activity.window.decorView).joinToString(" | ")).append('\n')
        return sb.toString()
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into target/NAME.png (NATIVE graphics). */
    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
