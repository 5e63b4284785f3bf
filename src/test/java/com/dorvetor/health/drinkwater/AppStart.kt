package com.dorvetor.health.drinkwater

import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): starts the app under Robolectric as Android does (content providers,
 * MyApplication, then the manifest's MAIN/LAUNCHER activity), runs the main looper through the
 * splash's timers, follows the screens it opens, and prints each one with its fragments and texts,
 * with a screenshot in target/start-N-Activity.png.
 * -Dstart.intents=a,b,... starts further entry points after it: an activity (DrinkNoticeActivity is
 * taken in the app's activity package, .X in the app's package, else a full class name) or an
 * intent action.
 */
@RunWith(AppRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = AppHost.app
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val entries = listOf(launcher) + System.getProperty("start.intents", "").split(',').map { it.trim() }
            .filter { it.isNotEmpty() }.map { entry ->
                when {
                    entry.contains("action") -> Intent(entry).setPackage(app.packageName)
                    entry.startsWith(".") -> Intent().setClassName(app, app.packageName + entry)
                    !entry.contains('.') -> Intent().setClassName(app, "${app.packageName}.activity.$entry")
                    else -> Intent().setClassName(app, entry)
                }
            }
        entries.forEachIndexed { i, intent ->
            val activity = AppHost.launch(intent) { println("started: ${it.javaClass.simpleName}") }
            print(AppHost.describe(activity))
            println("  screenshot: " + AppHost.screenshot(activity, "start-$i-${activity.javaClass.simpleName}"))
        }
    }
}
