/*
 * Base for fragments that keep a view binding for the life of their view, hide the navigation bar,
 * and run a permission check when the view is created. initData runs once in onCreate.
 * onViewCreated then runs initView, initPermission, initObserver, initViewListener and
 * afterViewCreated. Subclasses name permissions in getRequiredPermissions and hear back through
 * onPermissionGranted or onPermissionDenied, either at once or after the system request.
 * getLoadingView supplies the view that the loading helpers show or hide.
 */
package com.dorvetor.health.drinkwater.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.dorvetor.health.drinkwater.security.checkSelfPermissionCompat

abstract class BaseFragment<BINDING : ViewBinding> : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws while it is null.
     */
    private var _binding: BINDING? = null
    val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, so it must not read binding.
        initData()
    }

    fun hideSystemUI() {
        // Returns early when not attached; only the navigation bar is hidden, so the status bar
        // stays visible.
        val window = activity ?: return
        val windowInsetsController =
            WindowInsetsControllerCompat(window.window, window.window.decorView)
        // Hide the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Override to get [BINDING]
     */
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BINDING

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // An existing binding is reused, so a second onCreateView before onDestroyView returns the
        // same views.
        if (_binding == null) {
            _binding = getViewBinding(inflater, container, savedInstanceState)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideSystemUI()
        initView()
        // Placed after initView, so an immediate onPermissionGranted finds the views already
        // prepared.
        initPermission()
        initObserver()
        initViewListener()
        afterViewCreated()
    }

    /**
     * After view created
     */
    open fun afterViewCreated() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    open fun onPermissionGranted() {
        // No-op
    }

    open fun onPermissionDenied() {
        // No-op
    }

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

    open fun getLoadingView(): View? = null

    open fun getRequiredPermissions(): List<String>? = null

    /**
     * Registered as a property initializer, so it runs while the fragment is constructed, which is
     * before the fragment is created, as registerForActivityResult requires.
     */
    private val requestPermission: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty()) {
                // Grant needs every entry to be true; for example, {CAMERA=true, LOCATION=false}
                // leads to onPermissionDenied.
                if (result.all { it.value }) {
                    onPermissionGranted()
                } else {
                    onPermissionDenied()
                }
            } else {
                // An empty result, as for an interrupted request, is resolved from the current
                // permission state.
                if (allPermissionsGranted()) {
                    onPermissionGranted()
                } else {
                    onPermissionDenied()
                }
            }
        }

    open fun initPermission() {
        // With no required permissions, allPermissionsGranted is true, so onPermissionGranted is
        // called and no request is shown.
        if (allPermissionsGranted()) {
            onPermissionGranted()
        } else requestAllPermission()
    }

    protected fun allPermissionsGranted(): Boolean {
        val permissions = getRequiredPermissions()
        // A null or empty permission list counts as granted.
        return if (permissions.isNullOrEmpty()) {
            true
        } else {
            requireContext().checkSelfPermissionCompat(permissions)
        }
    }

    /**
     * Returns null without launching when getRequiredPermissions is null; otherwise it starts the
     * system request, whose answer arrives in the requestPermission callback.
     */
    protected fun requestAllPermission(): Unit? {
        return getRequiredPermissions()?.let { permissions ->
            requestPermission.launch(permissions.toTypedArray())
        }
    }

    protected fun showLoading() {
        showLoadingByState(true)
    }

    protected fun hideLoading() {
        showLoadingByState(false)
    }

    /**
     * Does nothing when getLoadingView returns null; hiding uses GONE, so the view takes no layout
     * space.
     */
    protected fun showLoadingByState(isVisible: Boolean) {
        getLoadingView()?.let { view ->
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    protected fun backToPreviousScreen() {
        findNavController().popBackStack()
    }
}
