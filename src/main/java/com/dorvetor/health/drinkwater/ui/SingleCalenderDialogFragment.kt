/*
 * Shows a dialog whose content comes from its view binding and wires no listeners. Each time it
 * resumes, the window gets a transparent background and is set to a centred window 85% of the
 * display width.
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
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogSingleCalendarBinding

class SingleCalenderDialogFragment :
    BaseDialogFragment<FragmentDialogSingleCalendarBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogSingleCalendarBinding {
        return FragmentDialogSingleCalendarBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        val window = dialog!!.window!!

        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val size = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(size)

        // Width is a fraction of the display's pixel width, so 1080 px gives 918 px, while height
        // follows the content.
        window.setLayout((size.x * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun initViewListener() {

    }
}
