/*
 * Shows a thank-you dialog pinned full width to the bottom of the screen with a transparent window
 * background, closed by its OK button. Each time it resumes, it clears the
 * isShowPopupThankFeedback flag on MyApplication once the window has been sized.
 */
package com.dorvetor.health.drinkwater.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogThankFeedbackBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener

class ThankFeedbackDialogFragment : BaseDialogFragment<FragmentDialogThankFeedbackBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogThankFeedbackBinding {
        return FragmentDialogThankFeedbackBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        val window = dialog!!.window!!
        //set background layer transparent
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val size = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(size)
        // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity make the window span the
        // screen width and sit at the bottom edge, as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)

        super.onResume()

        // The flag is cleared after super.onResume, so it is false whenever this dialog has been
        // shown.
        MyApplication.get().isShowPopupThankFeedback = false
    }

    override fun initViewListener() {
        binding.btnOK.setOnSingleClickListener {
            dismiss()
        }
    }
}
