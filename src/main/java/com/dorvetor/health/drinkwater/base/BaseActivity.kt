/*
 * Base for activities that inflate a view binding supplied by the subclass and set it as content.
 * It then runs the subclass hooks in a fixed order: onActivityCreated, initView, initViewListener,
 * initObserver. The window is drawn edge to edge, and the system bars are hidden on resume and
 * whenever focus returns, coming back briefly on a swipe.
 */
package com.dorvetor.health.drinkwater.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<BINDING : ViewBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before any hook runs; because it is lateinit, reading it earlier
     * throws.
     */
    lateinit var binding: BINDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = getViewBinding()
        setContentView(binding.root)
        // Runs after setContentView, so subclasses can already use binding and the attached view
        // tree.
        onActivityCreated(savedInstanceState)

        supportActionBar?.hide()

        initView()
        initViewListener()
        initObserver()

        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    open fun onActivityCreated(savedInstanceState: Bundle?) {
    }

    open fun initView() {}

    open fun initViewListener() {}

    open fun initObserver() {}

    abstract fun getViewBinding(): BINDING

    override fun onResume() {
        super.onResume()
        hideSystemUI()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Hides the bars again when the window regains focus, for example after another window or
        // the swiped-in bars had taken it.
        if (hasFocus) {
            hideSystemUI()
        }
    }

    private fun hideSystemUI() {
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Up navigation simply finishes this activity rather than starting a parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
