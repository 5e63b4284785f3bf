/*
 * Shows a non-cancelable dialog, 80% of the screen width, that offers two choices. OK opens
 * settings through AppUtil.openSettings when an activity is attached, then closes. Cancel sets
 * turnOffNotice in AppPrefs and sends a local broadcast with the action
 * action_update_next_reminder, then closes.
 */
package com.dorvetor.health.drinkwater.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogWarningPermissionBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil

class WarningPermissionDialogFragment : BaseDialogFragment<FragmentDialogWarningPermissionBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogWarningPermissionBinding {
        return FragmentDialogWarningPermissionBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            val width = size.x
            // With a 1080 px wide display this gives 864 px, and the height wraps the content.
            setLayout((width * 0.8).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun initView() {
        // Back presses and outside taps do not close the dialog, so the user has to press one of
        // the two buttons.
        isCancelable = false
    }

    override fun initViewListener() {
        binding.run {
            imgTextOkDialog.setOnSingleClickListener {
                // If the fragment is detached, settings are not opened, but the dialog is still
                // dismissed.
                activity?.let { AppUtil.openSettings(it) }
                dismiss()
            }
            imgTextCancelDialog.setOnClickListener {
                // The flag is stored before the broadcast, so any receiver that reads AppPrefs
                // sees the new value.
                AppPrefs.get().turnOffNotice = true
                val intent = Intent("action_update_next_reminder")
                // LocalBroadcastManager delivers only to receivers registered within this app's
                // process.
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                dismiss()
            }
        }
    }

}
