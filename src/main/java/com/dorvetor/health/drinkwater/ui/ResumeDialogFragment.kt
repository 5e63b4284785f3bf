package com.dorvetor.health.drinkwater.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentResumeBinding
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

/**
 * Full-screen cover over the blurred screen while the resume ad is shown. It closes itself once
 * the ad is over or none could be shown.
 */
class ResumeDialogFragment : BaseDialogFragment<FragmentResumeBinding>() {
    /** The screen to blur behind the cover; null after the dialog is recreated. */
    private var decorView: ViewGroup? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentResumeBinding {
        return FragmentResumeBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        super.onResume()
    }

    override fun initView() {
        isCancelable = false
        decorView?.let { root ->
            binding.blurView.setupWith(
                root,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else RenderScriptBlur(
                    requireContext()
                )
            ).setBlurRadius(5f)
        }
        // Posted, so the ad starts once the cover is on screen.
        binding.root.post { onShowAds(TAG) }
    }

    fun onShowAds(tag: String) {
        val activity = activity ?: return
        MyApplication.get().showResumeAdIfAvailable(activity, tag) {
            if (isAdded) dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "ResumeDialogFragment"

        fun newInstance(decorView: ViewGroup) = ResumeDialogFragment().apply {
            this.decorView = decorView
        }
    }
}
