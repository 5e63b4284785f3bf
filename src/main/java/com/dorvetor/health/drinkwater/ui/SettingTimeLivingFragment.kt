/*
 * Shows five daily times (wake-up, breakfast, lunch, dinner, sleep) loaded from AppPrefs, lets the
 * user change each through a time picker, and writes all five back whenever the user leaves by
 * back, skip, next or pause. On setup it also checks whether exact alarms may be scheduled. If
 * they may, it clears the turnOffAlarm flag and asks for notification permission. If not, it sets
 * the flag and shows AlarmDialogFragment. A local broadcast sent when that dialog is dismissed,
 * together with onResume, decides when the notification request follows, and two boolean fields
 * keep that request from repeating through onResume.
 */
package com.dorvetor.health.drinkwater.ui

import android.Manifest
import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.MainActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentSettingTimeLivingBinding
import com.dorvetor.health.drinkwater.model.TimerLivingModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DialogUtil
import com.dorvetor.health.drinkwater.utils.PermissionGrantUtils

class SettingTimeLivingFragment : BaseFragment<FragmentSettingTimeLivingBinding>() {
    /**
     * Kept so onResume can check exact-alarm ability again; it stays null if the fragment had no
     * activity when initView ran.
     */
    private var alarmManager: AlarmManager? = null
    /**
     * Set by the broadcast when the dialog is dismissed without asking for notifications; onResume
     * then makes the request once.
     */
    private var settingAlarmDone = false
    /**
     * Set by every path that requests notification permission, so onResume does not request it a
     * second time.
     */
    private var isHasRequestNotice = false

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettingTimeLivingBinding {
        return FragmentSettingTimeLivingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        activity?.apply {
            alarmManager = getSystemService(Context.ALARM_SERVICE) as? AlarmManager
        }
        checkView()
        requestNotificationPermission()
        activity?.run {
            val filterAlarmDialog = IntentFilter("ACTION_DISMISS_ALARM_DIALOG")
            // The receiver field is set when the fragment is constructed, so it exists here;
            // onDestroyView unregisters it.
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(broadcastDismissAlarmDialog, filterAlarmDialog)
        }
    }

    /**
     * On success the notification request happens right away; on failure it waits for the dialog's
     * broadcast or a later onResume.
     */
    private fun requestNotificationPermission() {
        activity?.let { activity ->
            checkAlarmsPermissions(activity, {
                AppPrefs.get().turnOffAlarm = false
                requestPermissionNotice()
                isHasRequestNotice = true
            }, {
                AppPrefs.get().turnOffAlarm = true
                AlarmDialogFragment()
                    .show(childFragmentManager, "AlarmDialogFragment")
            })
        }
    }

    private fun requestPermissionNotice() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request code 7; below API 33 nothing is requested.
            PermissionGrantUtils.verify(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 7)
        }
    }

    /**
     * If the system returns no AlarmManager, neither callback runs. Below API 31 exact alarms need
     * no grant, so success is always called.
     */
    private fun checkAlarmsPermissions(
        context: Context,
        callbackSuccess: (alarmManager: AlarmManager) -> Unit,
        callbackFailed: () -> Unit
    ) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            Log.e("alarmdebug", "checkAlarmsPermissions - FALSE")
            callbackFailed()
        } else {
            Log.e("alarmdebug", "checkAlarmsPermissions - TRUE")
            callbackSuccess(alarmManager)
        }
    }

    private fun checkView() {
        binding.apply {
            // With no stored model every field shows null text, so an empty label is displayed and
            // saveTimerLiving later stores empty strings.
            tvTimerWakeUp.text = AppPrefs.get().timerLivingModel?.timer_wake_up
            tvTimerBreakfast.text = AppPrefs.get().timerLivingModel?.time_break_fast
            tvTimerLunch.text = AppPrefs.get().timerLivingModel?.time_lunch
            tvTimerDinner.text = AppPrefs.get().timerLivingModel?.time_dinner
            tvTimerSleep.text = AppPrefs.get().timerLivingModel?.time_sleep
        }
    }

    override fun initViewListener() {
        binding.apply {
            // Saves before popping so the edited times are not lost when the fragment leaves the
            // back stack.
            imgBackStep.setOnClickListener {
                saveTimerLiving()
                (activity as? MainActivity)?.run {
                    supportFragmentManager.popBackStack()
                }
            }

            imgIconWakeUp.setOnClickListener {
                // An empty part is appended, so destructuring always finds two parts even without a colon.
                // Non-numeric parts reach the picker as null.
                val (hours, minutes) = binding.tvTimerWakeUp.text.toString().split(":") + ""
                // The picker opens on the parsed time when it parses, and its result goes through
                // onTimePicked back into the same label, which saveTimerLiving later reads; the
                // other four icons follow this pattern.
                DialogUtil.showSnapTimePickerDialog(
                    context = requireContext(), inflater = LayoutInflater.from(requireContext()),
                    title = R.string.tv_wake_up,
                    hourSet = hours.toIntOrNull(),
                    minuteSet = minutes.toIntOrNull()
                ) { timePicked ->
                    onTimePicked(timePicked.first, timePicked.second, binding.tvTimerWakeUp)
                }
            }

            imgIconBreakfast.setOnClickListener {
                val (hours, minutes) = binding.tvTimerBreakfast.text.toString().split(":") + ""
                DialogUtil.showSnapTimePickerDialog(
                    context = requireContext(), inflater = LayoutInflater.from(requireContext()),
                    title = R.string.tv_breakfast,
                    hourSet = hours.toIntOrNull(),
                    minuteSet = minutes.toIntOrNull()
                ) { timePicked ->
                    onTimePicked(timePicked.first, timePicked.second, binding.tvTimerBreakfast)
                }
            }

            imgIconLunch.setOnClickListener {
                val (hours, minutes) = binding.tvTimerLunch.text.toString().split(":") + ""
                DialogUtil.showSnapTimePickerDialog(
                    context = requireContext(), inflater = LayoutInflater.from(requireContext()),
                    title = R.string.tv_lunch,
                    hourSet = hours.toIntOrNull(),
                    minuteSet = minutes.toIntOrNull()
                ) { timePicked ->
                    onTimePicked(timePicked.first, timePicked.second, binding.tvTimerLunch)
                }
            }

            imgIconDinner.setOnClickListener {
                val (hours, minutes) = binding.tvTimerDinner.text.toString().split(":") + ""
                DialogUtil.showSnapTimePickerDialog(
                    context = requireContext(), inflater = LayoutInflater.from(requireContext()),
                    title = R.string.tv_dinner,
                    hourSet = hours.toIntOrNull(),
                    minuteSet = minutes.toIntOrNull()
                ) { timePicked ->
                    onTimePicked(timePicked.first, timePicked.second, binding.tvTimerDinner)
                }
            }

            imgIconSleep.setOnClickListener {
                val (hours, minutes) = binding.tvTimerSleep.text.toString().split(":") + ""
                DialogUtil.showSnapTimePickerDialog(
                    context = requireContext(), inflater = LayoutInflater.from(requireContext()),
                    title = R.string.tv_sleep,
                    hourSet = hours.toIntOrNull(),
                    minuteSet = minutes.toIntOrNull()
                ) { timePicked ->
                    onTimePicked(timePicked.first, timePicked.second, binding.tvTimerSleep)
                }
            }

            // Skip and next do the same thing: both save the times, then ask MainActivity to open
            // the daily goal step.
            tvSkipTutorial.setOnClickListener {
                saveTimerLiving()
                (activity as? MainActivity)?.createDailyGoalActivity()
            }

            btnNextStep.setOnClickListener {
                saveTimerLiving()
                (activity as? MainActivity)?.createDailyGoalActivity()
            }
        }
    }

    /**
     * Reads the five labels as shown, unvalidated. With no stored model a default TimerLivingModel
     * is the base; otherwise copy keeps any other fields of the stored model and replaces only
     * these five.
     */
    private fun saveTimerLiving() {
        binding.apply {
            if (AppPrefs.get().timerLivingModel == null) {
                AppPrefs.get().timerLivingModel = TimerLivingModel().copy(
                    timer_wake_up = tvTimerWakeUp.text.toString(),
                    time_break_fast = tvTimerBreakfast.text.toString(),
                    time_lunch = tvTimerLunch.text.toString(),
                    time_dinner = tvTimerDinner.text.toString(),
                    time_sleep = tvTimerSleep.text.toString()
                )
            } else {
                AppPrefs.get().timerLivingModel = AppPrefs.get().timerLivingModel?.copy(
                    timer_wake_up = tvTimerWakeUp.text.toString(),
                    time_break_fast = tvTimerBreakfast.text.toString(),
                    time_lunch = tvTimerLunch.text.toString(),
                    time_dinner = tvTimerDinner.text.toString(),
                    time_sleep = tvTimerSleep.text.toString()
                )
            }
        }
    }

    private fun onTimePicked(selectedHour: Int, selectedMinute: Int, textView: TextView) {
        // On a formatting exception the label keeps its old text and the trace is printed.
        try {
            // padStart already gives at least two digits, so the width of 1 in each %1s has no
            // effect: hour 7 and minute 5 give "07:05", and 13 and 30 give "13:30".
            val timePattern = String.format(
                "%1s:%2s",
                selectedHour.toString().padStart(2,'0'),
                selectedMinute.toString().padStart(2,'0')
            )
            textView.text = timePattern
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Re-checked on every resume, so the flag follows a grant or revoke made while away.
            // With a null alarmManager, null == false is false, so the flag becomes false.
            AppPrefs.get().turnOffAlarm = alarmManager?.canScheduleExactAlarms() == false
            // Fires only after the dialog was dismissed with the extra false and no request has
            // been made yet; isHasRequestNotice stops later resumes from repeating it.
            if (settingAlarmDone && !isHasRequestNotice) {
                requestPermissionNotice()
                isHasRequestNotice = true
            }
        } else AppPrefs.get().turnOffAlarm = false
    }

    override fun onPause() {
        super.onPause()
        // Saving on pause keeps picked times even when the user leaves without tapping back, skip
        // or next.
        saveTimerLiving()
    }

    private val broadcastDismissAlarmDialog = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.action?.let {
                if (it == "ACTION_DISMISS_ALARM_DIALOG") {
                    // A true extra asks for notifications at once; false only marks the alarm step
                    // done and leaves the request to the next onResume.
                    if (intent.getBooleanExtra("EXTRA_IS_SHOW_REQUEST_NOTICE", false)) {
                        requestPermissionNotice()
                        isHasRequestNotice = true
                    } else settingAlarmDone = true
                }
            }
        }
    }

    override fun onDestroyView() {
        activity?.run {
            // Unregisters before super.onDestroyView so the receiver cannot reach this fragment's
            // binding after its view is gone.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastDismissAlarmDialog)
        }
        super.onDestroyView()
    }
}
