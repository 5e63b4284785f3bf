package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.Const
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogSettingRemindersBinding
import com.dorvetor.health.drinkwater.extensions.parcelable
import com.dorvetor.health.drinkwater.model.ReminderModel
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.DialogUtil
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.admob.natives.NativeAdsManager
import java.util.Calendar
import java.util.Locale

/**
 * Edits one reminder: title, time, repeat days, or once only. It is placed in RemindersFragment's
 * child container and answers through "setting_reminder_dialog_key" on the parent fragment
 * manager: OK sends the edited copy with the position and type it was opened with, and any other
 * way out sends only key_only_dis_miss_dialog. The model passed in is never changed, so leaving
 * without OK keeps the list as it was.
 */
class SettingRemindersDialogFragment : BaseFragment<FragmentDialogSettingRemindersBinding>() {

    private var reminderModel: ReminderModel = ReminderModel()
    private var positionReminder = -1
    private var typeSettingReminder = Const.ADD_REMINDER

    companion object {
        private const val KEY_REMINDER_MODEL = "key_reminder_model"
        private const val KEY_REMINDER_POSITION = "key_reminder_position"
        private const val KEY_REMINDER_TYPE_SETTING = "key_reminder_type_setting"
        private const val KEY_ONLY_DISMISS_DIALOG = "key_only_dis_miss_dialog"
        private const val REQUEST_KEY = "setting_reminder_dialog_key"

        /**
         * type is Const.ADD_REMINDER (0) or Const.CHANGE_REMINDER (1); a null position is sent back
         * as -1.
         */
        fun newInstance(reminder: ReminderModel, position: Int?, type: Int): SettingRemindersDialogFragment {
            return SettingRemindersDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_REMINDER_MODEL, reminder)
                    putInt(KEY_REMINDER_POSITION, position ?: -1)
                    putInt(KEY_REMINDER_TYPE_SETTING, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.parcelable<ReminderModel>(KEY_REMINDER_MODEL)?.let { reminderModel = it }
            positionReminder = args.getInt(KEY_REMINDER_POSITION, -1)
            typeSettingReminder = args.getInt(KEY_REMINDER_TYPE_SETTING, Const.ADD_REMINDER)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogSettingRemindersBinding {
        return FragmentDialogSettingRemindersBinding.inflate(inflater, container, false)
    }

    /**
     * Boxes in Sunday-first order with the English day names that dateSettingReminder holds.
     */
    private fun dayBoxes(): List<Pair<CheckBox, String>> = listOf(
        binding.cbSundayReminders to Const.FirstDayOfWeekTop.SUNDAY,
        binding.cbMondayReminders to Const.FirstDayOfWeekTop.MONDAY,
        binding.cbTuesdayReminders to Const.FirstDayOfWeekTop.TUESDAY,
        binding.cbWednesdayReminders to Const.FirstDayOfWeekTop.WEDNESDAY,
        binding.cbThursdayReminders to Const.FirstDayOfWeekTop.THURSDAY,
        binding.cbFridayReminders to Const.FirstDayOfWeekTop.FRIDAY,
        binding.cbSaturdayReminders to Const.FirstDayOfWeekTop.SATURDAY
    )

    override fun initView() {
        binding.tvTitleDialogReminders.text = reminderModel.titleReminder
        // The field starts empty with the current title (or, for a new reminder, the default
        // message) as hint; OK keeps the hint when nothing is typed.
        binding.edtTitleDialogReminders.hint = reminderModel.hintTitleReminder

        // "HH:mm"; a missing or unreadable time starts at the current time.
        val calendar = Calendar.getInstance()
        val time = reminderModel.timer?.split(":")
        val hour = time?.getOrNull(0)?.trim()?.toIntOrNull() ?: calendar.get(Calendar.HOUR_OF_DAY)
        val minute = time?.getOrNull(1)?.trim()?.toIntOrNull() ?: calendar.get(Calendar.MINUTE)
        val dividerColor = ContextCompat.getColor(requireContext(), R.color.blue_weight)
        binding.pickerTimer.firstNumberTimer.apply {
            minValue = 0
            maxValue = 23
            value = hour
            displayedValues = DialogUtil.generateFormattedValues(0, 23)
            setDividerColor(dividerColor)
            setWrapSelectorWheel(true)
        }
        binding.pickerTimer.secondNumberTimer.apply {
            minValue = 0
            maxValue = 59
            value = minute
            displayedValues = DialogUtil.generateFormattedValues(0, 59)
            setDividerColor(dividerColor)
            setWrapSelectorWheel(true)
        }

        dayBoxes().forEach { (box, day) ->
            box.isChecked = reminderModel.dateSettingReminder?.contains(day) == true
        }
        binding.switchDateReminder.isChecked = reminderModel.visibilityOneTime
        updateDaysEnabled()
        updateTextListDay()

        initAds()
    }

    override fun initViewListener() {
        // Taps on this view are consumed so they do not reach the reminder list underneath.
        binding.viewClick.setOnClickListener {
            //do nothing
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dismissOnly()
        }
        binding.imgBackCloseReminder.setOnClickListener { dismissOnly() }
        binding.imgTextCancelDialog.setOnClickListener { dismissOnly() }
        binding.imgTextOkDialog.setOnClickListener { callBackData() }

        dayBoxes().forEach { (box, _) ->
            box.setOnCheckedChangeListener { _, _ -> updateTextListDay() }
        }
        binding.switchDateReminder.setOnCheckedChangeListener { _, _ -> updateDaysEnabled() }
    }

    /**
     * While the one-time switch is on the day boxes do not apply, so they are greyed out.
     */
    private fun updateDaysEnabled() {
        val isRepeat = !binding.switchDateReminder.isChecked
        dayBoxes().forEach { (box, _) -> box.isEnabled = isRepeat }
        binding.bgCbDayReminders.alpha = if (isRepeat) 1.0F else 0.3F
    }

    /**
     * Same wording as the reminder list: all seven days give the every-day text, otherwise the
     * initials of the checked days, e.g. "M F".
     */
    private fun updateTextListDay() {
        val days = dayBoxes().filter { it.first.isChecked }.map { it.second }
        binding.tvListDayOnReminder.text = if (days.size == 7) {
            getString(R.string.tv_every_day)
        } else {
            days.map { it.first() }.joinToString(" ")
        }
    }

    /**
     * With the one-time switch on, or no day checked, the reminder fires once: today if the time
     * is still ahead, otherwise tomorrow, and its day list is left empty as the list screen
     * expects of one-time reminders.
     */
    private fun callBackData() {
        val hour = binding.pickerTimer.firstNumberTimer.value
        val minute = binding.pickerTimer.secondNumberTimer.value
        val days = ArrayList(dayBoxes().filter { it.first.isChecked }.map { it.second })
        val isOneTime = binding.switchDateReminder.isChecked || days.isEmpty()
        val title = binding.edtTitleDialogReminders.text.toString().trim()
            .ifEmpty { reminderModel.hintTitleReminder ?: reminderModel.titleReminder ?: "" }

        val now = Calendar.getInstance()
        val isPassedToday = now.get(Calendar.HOUR_OF_DAY) > hour ||
                (now.get(Calendar.HOUR_OF_DAY) == hour && now.get(Calendar.MINUTE) > minute)
        val dayOneTime = when {
            !isOneTime -> ""
            isPassedToday -> DateUtil.getNextDay()
            else -> DateUtil.getCurrentDateFormatted(now.time)
        }

        val newReminder = reminderModel.copy(
            titleReminder = title,
            timer = String.format(Locale.ENGLISH, "%02d:%02d", hour, minute),
            dateSettingReminder = if (isOneTime) arrayListOf() else days,
            visibilityOneTime = isOneTime,
            dayVisibilityOneTime = dayOneTime,
            isOffSwitchDate = binding.switchDateReminder.isChecked,
            // Once the user renames a default reminder, DrinkActivity stops re-localizing its title.
            isChangeTitleDefault = reminderModel.isChangeTitleDefault || title != reminderModel.titleReminder
        )
        val bundle = Bundle().apply {
            putParcelable(KEY_REMINDER_MODEL, newReminder)
            putInt(KEY_REMINDER_POSITION, positionReminder)
            putInt(KEY_REMINDER_TYPE_SETTING, typeSettingReminder)
        }
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        parentFragmentManager.popBackStack()
    }

    private fun dismissOnly() {
        val bundle = Bundle().apply {
            putBoolean(KEY_ONLY_DISMISS_DIALOG, true)
        }
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundle)
        parentFragmentManager.popBackStack()
    }

    /**
     * Loads a native ad only when online and the remote flag allows it. Without an ad the whole
     * ad area is hidden.
     */
    private fun initAds() {
        activity?.let { currentActivity ->
            if (NetworkUtils.isInternetAvailable(currentActivity) && MyApplication.Native_Ads_Setting_Add_Reminder) {
                binding.adNativeSettingReminderShimmer.adView.startShimmer()
                NativeAdsManager.instance.loadAds(
                    currentActivity,
                    object : NativeAdsManager.OnAdNativeEvent {
                        override fun onLoadAd(nativeAd: NativeAd) {
                            // The ad can arrive after the view is gone, so the binding is touched
                            // only while the fragment is added and visible.
                            if (isAdded && isVisible) {
                                binding.adNativeSettingReminderShimmer.adView.stopShimmer()
                                binding.adNativeSettingReminderShimmer.root.visibility = View.GONE
                                binding.nativeAdsMediumSettingAddReminder.visibility = View.VISIBLE
                                binding.nativeAdsMediumSettingAddReminder.setNativeAd(nativeAd)
                            } else {
                                nativeAd.destroy()
                            }
                        }

                        override fun onNativeLoadFailed() {
                            if (isAdded && isVisible) {
                                binding.clBgAds.visibility = View.GONE
                            }
                        }
                    }
                )
            } else {
                binding.clBgAds.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        binding.nativeAdsMediumSettingAddReminder.destroy()
        super.onDestroyView()
    }
}
