package com.dorvetor.health.drinkwater

import androidx.test.core.app.ApplicationProvider
import com.dorvetor.health.drinkwater.database.DrinkAppDatabase
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs
import com.dorvetor.health.drinkwater.prefers.WaterCupDrinkPrefs
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric's runner doing the host's part that Robolectric 4.18.1 leaves out:
 * - the manifest's content providers (FirebaseInitProvider, androidx.startup's InitializationProvider)
 *   are created before MyApplication.onCreate, as Android does;
 * - each test runs as a new process would: Robolectric keeps the app's classes (and so their
 *   singletons) from one test to the next, but gives each test a new application and data folder,
 *   so NewProcess opens the singletons' preference files again on it and empties the database.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        sandbox.bootstrappedClass<Any>(NewProcess::class.java).getMethod("forgetLastTest").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        sandbox.bootstrappedClass<Any>(NewProcess::class.java).getMethod("reopen").invoke(null)
    }
}

/** Runs inside Robolectric's sandbox, on the test's new application. */
object NewProcess {
    private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

    /** Before the new application's onCreate, which still reads AppPrefs on the last test's file: that file is emptied, as on a new install. */
    @JvmStatic
    fun forgetLastTest() {
        if (field(MyApplication::class.java, "myApplicationInstance").get(null) == null) return
        (field(AppPrefs::class.java, "prefs").get(AppPrefs.get()) as android.content.SharedPreferences).edit().clear().commit()
    }

    @JvmStatic
    fun reopen() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        field(AppPrefs::class.java, "appPrefs").set(null, AppPrefs())
        for (prefs in listOf(WaterCupDrinkPrefs::class.java, FirstDayOfWeekPrefs::class.java)) {
            val lazy = field(prefs, "prefs\$delegate").get(null)
            val file = app.getSharedPreferences(field(prefs, "FILE_NAME").get(null) as String, 0)
            field(lazy.javaClass, "_value").set(lazy, file)
            // Registered when its flow first had a collector, maybe in an earlier test: listen on the new file.
            file.registerOnSharedPreferenceChangeListener(field(prefs, "onSharedPreferenceChangeListener").get(null)
                as android.content.SharedPreferences.OnSharedPreferenceChangeListener)
        }
        // DrinkAppRepository keeps the DAOs of the first database for good: that one is emptied.
        Thread { DrinkAppDatabase.getInstance().clearAllTables() }.apply { start() }.join()
    }
}
