/*
 * Base for dialog fragments that keep their view binding only from onCreateView to onDestroyView.
 * Once the view exists, hooks run in the order initData, initView, initObserver, afterViewCreated,
 * initViewListener. Before any hook runs, the host activity's window is made edge to edge and its
 * system bars are hidden, reappearing briefly on a swipe.
 */
package com.dorvetor.health.drinkwater.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<BINDING : ViewBinding> : DialogFragment() {
    /**
     * Null outside the view lifecycle; it is cleared in onDestroyView so the destroyed view tree
     * is not kept alive by the fragment.
     */
    private var _binding: BINDING? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = checkNotNull(_binding)

    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BINDING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = getViewBinding(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemUI()
        initData()
        initView()
        initObserver()
        afterViewCreated()
        initViewListener()
    }

    private fun hideSystemUI() {
        // Returns without doing anything when the fragment is not attached, and otherwise acts on
        // the host activity's window, not on the dialog's own window.
        val window = activity ?: return
        WindowCompat.setDecorFitsSystemWindows(window.window, false)
        val windowInsetsController =
            WindowInsetsControllerCompat(window.window, window.window.decorView)
        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * After view created
     */
    open fun afterViewCreated() {}

    /**
     * Init listener for view
     */
    open fun initViewListener() {}

    /**
     * Init observer
     */
    open fun initObserver() {}

    /**
     * Init UI
     */
    open fun initView() {}

    /**
     * Init data
     */
    open fun initData() {}
}
