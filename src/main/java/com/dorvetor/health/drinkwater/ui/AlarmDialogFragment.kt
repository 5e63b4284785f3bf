/*
 * Shows a full-screen, bottom-aligned dialog that sends the user to the exact-alarm permission
 * settings and reports how it closed through a local ACTION_DISMISS_ALARM_DIALOG broadcast. The
 * Continue path broadcasts EXTRA_IS_SHOW_REQUEST_NOTICE as false, and other dismissals broadcast
 * true from onDestroyView. The isDismissClickGoSetting flag stops both paths from sending.
 */
package com.dorvetor.health.drinkwater.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogAlarmPermissionBinding

class AlarmDialogFragment : BaseDialogFragment<FragmentDialogAlarmPermissionBinding>() {
    /**
     * Set by Continue before dismiss so that onDestroyView skips its own broadcast.
     */
    private var isDismissClickGoSetting = false


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDialogAlarmPermissionBinding {
        return FragmentDialogAlarmPermissionBinding.inflate(
            layoutInflater,
            container,
            false
        )
    }

    override fun onResume() {
        dialog?.window!!.apply {

            val width = LinearLayout.LayoutParams.MATCH_PARENT
            val height = LinearLayout.LayoutParams.MATCH_PARENT
            val point = android.graphics.Point()
            windowManager.defaultDisplay.getSize(point)

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(width, height)
            setGravity(Gravity.BOTTOM)
        }
        super.onResume()
    }

    override fun initViewListener() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        binding.btnContinue.setOnClickListener {
            isDismissClickGoSetting = true
            // The exact-alarm settings action exists only from Android 12 (API 31); older versions
            // skip the settings screen but still broadcast and dismiss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val intent = Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }
                startActivity(intent)
            }

            val intent =
                Intent("ACTION_DISMISS_ALARM_DIALOG").apply {
                    putExtra("EXTRA_IS_SHOW_REQUEST_NOTICE", false)
                }
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

            this.dismiss()
        }
    }

    override fun onDestroyView() {
        // Covers the close button and any other dismissal. A configuration change also destroys
        // the view, but the dialog is recreated, so no broadcast is sent then.
        if (!isDismissClickGoSetting && activity?.isChangingConfigurations != true) {
            val intent =
                Intent("ACTION_DISMISS_ALARM_DIALOG").apply {
                    putExtra("EXTRA_IS_SHOW_REQUEST_NOTICE", true)
                }
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
        super.onDestroyView()
    }
}
