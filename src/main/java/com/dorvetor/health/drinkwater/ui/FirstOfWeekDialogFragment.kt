/*
 * Lets the user choose Monday or Sunday as the first day of the week in a centered dialog.
 * onCreate reads the starting value from FirstDayOfWeekPrefs, and mondayIsFirstOfWeek holds the
 * choice while the user taps the two options. initView and each tap draw the choice the same way:
 * the chosen option is activated with black text, and the other is deactivated with the
 * black_view_first colour. Only the OK button delivers the choice, as the day's string resource
 * sent to the target fragment's onActivityResult. Cancel only dismisses, and nothing here writes
 * the preference.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogFirstOfWeekBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs

class FirstOfWeekDialogFragment : BaseDialogFragment<FragmentDialogFirstOfWeekBinding>() {

    /**
     * This working selection is not saved with instance state, so onCreate reloads it from the
     * preference every time the dialog is created, including after recreation.
     */
    private var mondayIsFirstOfWeek = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mondayIsFirstOfWeek = FirstDayOfWeekPrefs.mondayIsFirstOfWeek
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogFirstOfWeekBinding {
        return FragmentDialogFirstOfWeekBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Sizes the dialog window to 85% of the display width, with the height wrapping the content;
     * for example, a 1080 px display gives 918 px. The transparent background lets the layout's
     * own shape show, and the !! throws if there is no dialog window.
     */
    override fun onResume() {
        val window = dialog?.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val size = Point()
        val display = window.windowManager.defaultDisplay
        display.getSize(size)
        val width = (size.x * 0.85).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun initView() {
        if (mondayIsFirstOfWeek) {
            binding.tvChooseMonday.isActivated = true
            binding.tvChooseMonday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

            binding.tvChooseSunday.isActivated = false
            binding.tvChooseSunday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_view_first
                )
            )
        } else {
            binding.tvChooseMonday.isActivated = false
            binding.tvChooseMonday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_view_first
                )
            )

            binding.tvChooseSunday.isActivated = true
            binding.tvChooseSunday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }

    }

    override fun initViewListener() {
        binding.imgTextCancelDialog.setOnClickListener {
            dismiss()
        }
        binding.imgTextOkDialog.setOnClickListener {
            callBackData()
        }

        // The Monday and Sunday handlers mirror each other and initView, so the highlighted option
        // matches the flag that OK will send.
        binding.tvChooseMonday.setOnSingleClickListener {
            mondayIsFirstOfWeek = true

            binding.tvChooseMonday.isActivated = true
            binding.tvChooseMonday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )

            binding.tvChooseSunday.isActivated = false
            binding.tvChooseSunday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_view_first
                )
            )
        }

        binding.tvChooseSunday.setOnSingleClickListener {
            mondayIsFirstOfWeek = false

            binding.tvChooseMonday.isActivated = false
            binding.tvChooseMonday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black_view_first
                )
            )

            binding.tvChooseSunday.isActivated = true
            binding.tvChooseSunday.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                )
            )
        }
    }

    /**
     * The receiver gets the localized tv_monday or tv_sunday text under key_first_day_of_week, so
     * it must compare against those same resources. Without a context, no result is sent and the
     * dialog is not dismissed.
     */
    private fun callBackData(){
        context?.let {
            val intent = Intent()
            if (mondayIsFirstOfWeek){
                intent.putExtra("key_first_day_of_week", it.getString(R.string.tv_monday))
            } else {
                intent.putExtra("key_first_day_of_week", it.getString(R.string.tv_sunday))
            }
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            dismiss()
        }
    }
}
