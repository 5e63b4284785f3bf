/*
 * Shows the privacy policy page in a WebView, hiding the host DrinkActivity's bottom bar while it
 * is open. A countdown timer starts as the load begins and races it: if the page reaches full
 * progress first, the timer is paused and dropped; if the timer finishes first, the load is
 * stopped and the failure image is shown. The timer follows the fragment lifecycle: it pauses in
 * onPause, resumes in onResume, and is stopped and cleared in onDestroyView.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.ankushgrover.hourglass.Hourglass
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.databinding.FragmentPolicyBinding

class PolicyFragment : Fragment() {
    /**
     * Set in onCreateView; every other member reaches it through safe calls.
     */
    private var binding: FragmentPolicyBinding? = null
    /**
     * Non-null only while the load is pending; cleared once the page completes or the view is
     * destroyed.
     */
    private var timeOurLoadPolicyPage: Hourglass? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPolicyBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
    }

    private fun initView() {
        (activity as? DrinkActivity)?.hideBottomBar()
        binding?.header?.apply {
            btnLeft.visibility = View.VISIBLE
            btnLeft.setImageResource(R.drawable.icon_back)
            tvTitle.text = requireContext().getString(R.string.tv_privacy_policy)
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding?.webViewPolicy?.webViewClient = WebViewClient()
        binding?.webViewPolicy?.loadUrl("https://policy.example/privacy-policy")

        // Started after loadUrl, so the 10-second window counts from the request.
        initTimerLoadPolicyPage()

        binding?.webViewPolicy?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress runs from 0 to 100. Only completion hides the spinner and pauses the
                // timer. Nulling the timer means onResume cannot restart it and onDestroyView has
                // nothing left to stop.
                if (newProgress == 100) {
                    binding?.progressLoad?.visibility = android.view.View.GONE
                    timeOurLoadPolicyPage?.pauseTimer()
                    timeOurLoadPolicyPage = null
                } else {
                    binding?.progressLoad?.visibility = android.view.View.VISIBLE
                }
            }
        }
    }

    // Gives up on the policy page after 10 seconds and shows the failure image
    private fun initTimerLoadPolicyPage() {
        timeOurLoadPolicyPage = null 
        timeOurLoadPolicyPage = object : Hourglass(10_000L, 500L) {
            override fun onTimerTick(timeRemaining: Long) {
            }

            override fun onTimerFinish() {
                // The timer can finish after the fragment is detached or hidden; this check skips
                // the UI changes in that case.
                if (isAdded && isVisible) {
                    binding?.webViewPolicy?.stopLoading()
                    binding?.imgLoadPolicyFailed?.visibility = View.VISIBLE
                    binding?.progressLoad?.visibility = View.GONE
                }
            }
        }
        timeOurLoadPolicyPage?.startTimer()
    }

    private fun initViewListener() {
        binding?.header?.btnLeft?.setOnClickListener {
            (activity as? DrinkActivity)?.showBottomBar()
            parentFragmentManager.popBackStack()
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view and does not pile
        // up when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing keeps the countdown from running out while the fragment is not in front.
        timeOurLoadPolicyPage?.pauseTimer()
    }

    override fun onResume() {
        super.onResume()
        timeOurLoadPolicyPage?.resumeTimer()
    }

    override fun onDestroyView() {
        (activity as? DrinkActivity)?.showBottomBar()
        super.onDestroyView()
        // Stopping before nulling ends the countdown, so onTimerFinish does not run after the view
        // is gone.
        timeOurLoadPolicyPage?.stopTimer()
        timeOurLoadPolicyPage = null
    }
}
