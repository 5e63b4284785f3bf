/*
 * Dialog that asks the user to rate the app with one to five stars. It first plays an animation;
 * when that ends, the stars appear and the fifth one shakes. Each star tap lights up that many
 * stars, swaps the title, image and button text, enables the rate button and records the count in
 * star. The rate button dismisses the dialog. With five stars it calls the activity's rate()
 * extension; with fewer, it opens feedback through the parent fragment. The openInSetting argument
 * decides whether a five-star rating also turns off the showRateNew preference.
 */
package com.dorvetor.health.drinkwater.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import com.aminography.primedatepicker.utils.invisible
import com.aminography.primedatepicker.utils.visible
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogRateBinding
import com.dorvetor.health.drinkwater.extensions.rate
import com.dorvetor.health.drinkwater.prefers.AppPrefs

/** Dialog Rate App------------------------------------------------------------------------------*/
class RateDialogFragment : BaseDialogFragment<FragmentDialogRateBinding>() {

    companion object {
        private const val OPEN_IN_SETTING = "OPEN_IN_SETTING"

        /**
         * Use this instead of the constructor so the flag lives in arguments, which the framework
         * restores with the fragment; initView reads it back.
         */
        fun newInstance(openInSetting: Boolean): RateDialogFragment {
            val fragment = RateDialogFragment()
            val bundle = Bundle()
            bundle.putBoolean(OPEN_IN_SETTING, openInSetting)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays 0 until a star is tapped, then holds 1 to 5. btnRate treats every value except 5,
     * including 0, as a low rating.
     */
    private var star = 0
    /**
     * Filled from arguments in initView; stays false when there are no arguments.
     */
    private var openInSetting = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogRateBinding {
        return FragmentDialogRateBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        // Runs before super.onResume on every resume. The transparent background lets the layout's
        // own shape show. The width is 90% of the display: a 1080 px wide screen gives (1080 *
        // 0.90).toInt() = 972. The height wraps the content.
        dialog?.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = Point()
            val display = windowManager.defaultDisplay
            display.getSize(size)
            setLayout((size.x * 0.90).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun initView() {
        arguments?.let {
            openInSetting = it.getBoolean(OPEN_IN_SETTING)
        }
        // The stars remain hidden behind this animation; the listener added in initViewListener
        // swaps them in when it ends.
        binding.lottieRate.playAnimation()
    }

    override fun initViewListener() {
        binding.lottieRate.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.lottieRate.invisible()
                binding.imageStar1.visible()
                binding.imageStar2.visible()
                binding.imageStar3.visible()
                binding.imageStar4.visible()
                binding.imageStar5.visible()
                binding.imageStartNote.visible()
                // Only the fifth star gets the shake animation.
                binding.imageStar5.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.anim_shake
                    )
                )
            }
        })
        // All five star handlers follow the same pattern: set the title, status image and button
        // text, enable the button, activate every star up to and including the tapped one,
        // deactivate the rest, and store the count. For example, tapping star 3 activates stars 1
        // to 3, clears 4 and 5, and sets star to 3.
        binding.imageStar1.setOnClickListener {
            binding.tvRateTitle.setText(R.string.tv_title_new_rate_1_4_start)
            binding.imageStatus.setImageResource(R.drawable.img_rate_1_start)
            binding.imageStatus.visible()
            binding.btnRate.setText(R.string.tv_rate_new)
            binding.btnRate.isEnabled = true
            binding.imageStar1.isActivated = true
            binding.imageStar2.isActivated = false
            binding.imageStar3.isActivated = false
            binding.imageStar4.isActivated = false
            binding.imageStar5.isActivated = false

            star = 1
        }
        binding.imageStar2.setOnClickListener {
            binding.tvRateTitle.setText(R.string.tv_title_new_rate_1_4_start)
            binding.imageStatus.setImageResource(R.drawable.img_rate_2_start)
            binding.imageStatus.visible()
            binding.btnRate.setText(R.string.tv_rate_new)
            binding.btnRate.isEnabled = true
            binding.imageStar1.isActivated = true
            binding.imageStar2.isActivated = true
            binding.imageStar3.isActivated = false
            binding.imageStar4.isActivated = false
            binding.imageStar5.isActivated = false
            star = 2
        }
        binding.imageStar3.setOnClickListener {
            binding.tvRateTitle.setText(R.string.tv_title_new_rate_1_4_start)
            binding.imageStatus.setImageResource(R.drawable.img_rate_3_start)
            binding.imageStatus.visible()
            binding.btnRate.setText(R.string.tv_rate_new)
            binding.btnRate.isEnabled = true
            binding.imageStar1.isActivated = true
            binding.imageStar2.isActivated = true
            binding.imageStar3.isActivated = true
            binding.imageStar4.isActivated = false
            binding.imageStar5.isActivated = false
            star = 3
        }
        binding.imageStar4.setOnClickListener {
            binding.tvRateTitle.setText(R.string.tv_title_new_rate_1_4_start)
            binding.imageStatus.setImageResource(R.drawable.img_rate_4_start)
            binding.imageStatus.visible()
            binding.btnRate.setText(R.string.tv_rate_new)
            binding.btnRate.isEnabled = true
            binding.imageStar1.isActivated = true
            binding.imageStar2.isActivated = true
            binding.imageStar3.isActivated = true
            binding.imageStar4.isActivated = true
            binding.imageStar5.isActivated = false
            star = 4
        }

        // Only star 5 uses the five-star title and button text; stars 1 to 4 share the low-rating
        // strings.
        binding.imageStar5.setOnClickListener {
            binding.tvRateTitle.setText(R.string.tv_title_new_rate_5_start)
            binding.imageStatus.setImageResource(R.drawable.img_rate_5_start)
            binding.imageStatus.visible()
            binding.btnRate.setText(R.string.tv_rate_on_google_play)
            binding.btnRate.isEnabled = true
            binding.imageStar1.isActivated = true
            binding.imageStar2.isActivated = true
            binding.imageStar3.isActivated = true
            binding.imageStar4.isActivated = true
            binding.imageStar5.isActivated = true
            star = 5
        }

        binding.btnRate.setOnClickListener {
            // The dialog is dismissed before branching, so every path closes it, whichever parent
            // handles the result.
            dismiss()
            if (star == 5) {
                // When the dialog was opened from settings, showRateNew is left unchanged;
                // otherwise, a five-star rating sets it to false.
                if (!openInSetting)
                    AppPrefs.get().showRateNew = false
                activity?.rate()
            } else {
                // Low ratings reach feedback only through these two parent types. With any other
                // parent, or none, the click only dismisses the dialog.
                when (val parent = parentFragment) {
                    is SettingsTopFragment -> parent.openFeedBackFragment()
                    is DrinkNewFragment -> parent.openFeedBackFragment()
                }
            }
        }
    }
}
