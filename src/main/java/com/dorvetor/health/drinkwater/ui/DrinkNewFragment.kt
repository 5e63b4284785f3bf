/*
 * Runs the daily water screen, which shows the total drunk and the goal for one followed day, a
 * progress bar, a three-column grid of drink records with an optional next-reminder row, and
 * controls to move between days. Any change of day sets dayIdFollow and calls
 * getDataHistoryFromDb. That call asks DrinkFragmentViewModel for the day's records and goal. The
 * combinedLiveDataHistoryToday observer then redraws the totals, the progress and the adapter from
 * the resulting pair. The reminder row's state is worked out from AppPrefs and
 * AppUtil.timeNextReminder and is refreshed by local broadcasts and by the view model's timer
 * action. Child dialogs report back through fragment results on childFragmentManager. Amounts are
 * kept in ml and multiplied by 0.034 only for fl oz display.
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aminography.primecalendar.PrimeCalendar
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.aminography.primedatepicker.picker.PrimeDatePicker.Companion.dialogWith
import com.aminography.primedatepicker.picker.callback.SingleDayPickCallback
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.TimerForegroundService
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.adapter.DrinkNewTopDailyAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentDrinkNewBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.dorvetor.health.drinkwater.viewmodel.DrinkFragmentViewModel
import com.permissionx.guolindev.PermissionX
import java.util.Calendar
import java.util.Locale

/**
 * The three receivers registered in initView and the back stack listener added in initViewListener
 * are removed again in onDestroyView, so each view lifetime registers and releases them as a pair.
 */
class DrinkNewFragment : BaseFragment<FragmentDrinkNewBinding>() {
    /**
     * Set back to false after each combinedLiveDataHistoryToday emission.
     */
    private var isRequestDoneLayOut = false
    /**
     * Holds the followed day as a CivilCalendar for the date picker's initial selection; it is a
     * field, so it keeps its last value between picker openings.
     */
    private var pickerPrimeCalendar: CivilCalendar? = null
    private val drinkFragmentViewModel by viewModels<DrinkFragmentViewModel>()
    private var drinkNewTopDailyAdapter: DrinkNewTopDailyAdapter? = null

    /**
     * Total for the displayed day in ml, as last delivered by the observer; the unit-switch
     * methods read it to redraw without a new query.
     */
    private var valueTotalDrinkAmountUnitMl: Int = 0
    /**
     * Goal for the displayed day in ml; it starts from the saved preference and is replaced by
     * each observed WaterGoal's value.
     */
    private var valueDailyGoalUnitMl = AppPrefs.get().valueDailyGoal
    /**
     * A snapshot of the cup list; onResume reloads it only when the unit preference has changed.
     */
    private var listTypeWaterCupsModel = AppPrefs.get().listTypeCupsWaterModel
    /**
     * The day currently shown. It is parsed and formatted as yyyy-MM-dd elsewhere in this class.
     * Stale view-model emissions for other days are compared against it and dropped.
     */
    private var dayIdFollow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
    /**
     * The waterConsumptionId of the last record the user tapped, or -1 for none; after a list
     * submit the grid scrolls back to that record if it is still present.
     */
    private var flowWaterId = -1L
    /**
     * Kept only while the picker is shown; its dismiss listener sets it back to null.
     */
    private var datePicker: PrimeDatePicker? = null
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    private var alarmManager: AlarmManager? = null
    /**
     * The unit seen at the last check, so onResume can tell whether the settings screen switched
     * between ml and fl oz.
     */
    private var isWaterTypeUnitFlOz: Boolean = AppPrefs.get().isWaterTypeUnitFlOz

    /**
     * Handles a day picked in the date picker: it makes that day the followed day and loads it
     * with the default isAddWaterNewDay = true, so a record for the day is also created.
     */
    private val singleDayPickCallback = SingleDayPickCallback { day ->
        val currentDayId = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        dayIdFollow = DateUtil.convertLongToDateString(day.timeInMillis)
        getDataHistoryFromDb(dayIdFollow)
        // The label is written only while the fragment is attached and visible, because the
        // callback can arrive as the picker closes after the view is gone.
        if (isVisible && isAdded) {
            val text = if (dayIdFollow == currentDayId) getString(R.string.tv_today)
            else DateUtil.convertLongToDateString(day.timeInMillis, "dd/MM/yyyy")
            binding.tvTimeDayDrink.text = text
        }

    }

    /**
     * Updates the next-reminder row when the reminder list changes, using the broadcast's
     * EXTRA_IS_EMPTY_REMINDER flag as the starting value.
     */
    private val broadcastUpdateReminderList = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_update_reminder_list") {
                var isEmptyReminder = intent.getBooleanExtra("EXTRA_IS_EMPTY_REMINDER", false)
                // Once the goal is reached and reminders are not meant to continue past it, the
                // row is shown as empty whatever the sender said.
                if (!AppPrefs.get().isNotStopWhenGoalReached && AppPrefs.get().isDailyGoalReached) {
                    isEmptyReminder = true
                }
                val adapter = drinkNewTopDailyAdapter ?: return
                // With no next reminder time there is nothing to show, so the row is forced empty
                // whatever the flag says.
                if (AppUtil.timeNextReminder.isEmpty()) {
                    adapter.updateItemNextReminder(AppUtil.timeNextReminder, true)
                    return
                }
                adapter.updateItemNextReminder(AppUtil.timeNextReminder, isEmptyReminder)
            }
        }
    }

    /**
     * Reruns the full reminder-row check in checkUpdateNextReminder.
     */
    private val broadcastUpdateNextReminder = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_update_next_reminder") {
                checkUpdateNextReminder()
            }
        }
    }

    /**
     * At the start of a new day, jumps back to today without creating a day record (false). The
     * record is reloaded, and the header is reset to the today label.
     */
    private val broadcastNextNewDay = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "action_next_new_day") {
                dayIdFollow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
                getDataHistoryFromDb(dayIdFollow, false)
                binding.tvTimeDayDrink.text = getString(R.string.tv_today)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDrinkNewBinding =
        FragmentDrinkNewBinding.inflate(inflater, container, false)

    override fun initView() {
        // Fetched once and reused by showDetailReminderFragment for the exact-alarm check on
        // Android 12 and above.
        if (activity != null && alarmManager == null) alarmManager =
            activity?.getSystemService(Context.ALARM_SERVICE) as? AlarmManager

        // Three separate local receivers, each filtered on one action string; the same instances
        // must be passed to unregisterReceiver in onDestroyView.
        val filter = IntentFilter("action_update_reminder_list")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastUpdateReminderList, filter)
        val filtere = IntentFilter("action_update_next_reminder")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastUpdateNextReminder, filtere)
        val filterNextDay = IntentFilter("action_next_new_day")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastNextNewDay, filterNextDay)

        // Result from the edit-record dialog: an edited WaterConsumptionModel under
        // water_drink_history_change is saved through the view model; a missing parcel is ignored.
        childFragmentManager.setFragmentResultListener(
            "water_drink_history_key",
            this
        ) { requestKey, bundle ->
            val waterConsumptionModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getParcelable(
                    "water_drink_history_change",
                    WaterConsumptionModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("water_drink_history_change")
            }
            if (waterConsumptionModel != null)
                drinkFragmentViewModel.updateWaterConsumptionHistory(waterConsumptionModel)
        }

        // Result from the delete action: the WaterConsumptionModel under
        // water_drink_history_delete is removed through the view model. As above, a null parcel is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            "delete_history_top_key",
            this
        ) { requestKey, bundle ->
            val waterConsumptionModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("DEPRECATION")
                bundle.getParcelable(
                    "water_drink_history_delete",
                    WaterConsumptionModel::class.java
                )
            } else {
                @Suppress("DEPRECATION") bundle.getParcelable("water_drink_history_delete")
            }
            if (waterConsumptionModel != null)
                drinkFragmentViewModel.deleteWaterConsumption(waterConsumptionModel)
        }

        // Only the presence of the water_daily_goal string matters. Its value is not passed on,
        // and updateDailyGoal is called with no arguments.
        childFragmentManager.setFragmentResultListener(
            "water_daily_goal_key",
            this
        ) { requestKey, bundle ->
            val dailyGoal = bundle.getString("water_daily_goal")
            if (dailyGoal != null) {
                drinkFragmentViewModel.updateDailyGoal()
            }
        }

        // Sets the unit label once on creation; later unit changes are handled by
        // setUpViewToFlOzWater and setUpViewToMlWater from onResume.
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.tvUnitValueWaterDrink.text = "fl oz"
        } else {
            binding.tvUnitValueWaterDrink.text = "ml"
        }
        initAdapter()
        // Shows the amount and icon of the selected cup. If more than one entry were selected, the
        // last one would win.
        for (save in listTypeWaterCupsModel.listTypeCupsWater) {
            if (save.isSelected) {
                // In fl oz mode the cup value is multiplied by 0.034 and passed through
                // toFixed(1), so 250 ml gives 8.5 before formatting. If the value is not numeric,
                // 5.0 is shown instead.
                binding.tvValueWaterType.text =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        "${
                            (save.valueWater.toString()
                                .toDoubleOrNull()
                                ?.times(0.034)
                                ?.toFixed(1)?.toDoubleOrNull() ?: 5.0)
                        } fl oz"
                    } else {
                        "${save.valueWater} ml"
                    }
                binding.waterTypeDrinkAdd.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        save.typeWater
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws in the new unit only when the preference differs from the remembered one, and it
        // reloads the cup list first so the cup label uses current data.
        if(isWaterTypeUnitFlOz != AppPrefs.get().isWaterTypeUnitFlOz) {
            isWaterTypeUnitFlOz = AppPrefs.get().isWaterTypeUnitFlOz
            listTypeWaterCupsModel = AppPrefs.get().listTypeCupsWaterModel
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                setUpViewToFlOzWater()
            } else {
                setUpViewToMlWater()
            }
        }
        // After every resume the grid scrolls to its last item. On an empty list this is index -1.
        drinkNewTopDailyAdapter?.currentList?.size?.minus(1)
            ?.let { scrollRecyclerView(it) }
    }

    /**
     * Builds the adapter with two callbacks. Tapping a record remembers its id and opens the edit
     * dialog. Tapping the reminder row goes through the permission checks in
     * showDetailReminderFragment.
     */
    private fun initAdapter() {
        // Without an attached activity, no adapter is created. Every later use goes through the
        // nullable drinkNewTopDailyAdapter and does nothing.
        val mParentActivity = activity ?: return
        drinkNewTopDailyAdapter = DrinkNewTopDailyAdapter(mParentActivity, { item, type ->
            flowWaterId = item.waterConsumptionId
            showChangeWaterHistoryDialog(item)
        }, { showDetailReminderFragment() })

        binding.rcvListDrinkDailyTop.apply {
            adapter = drinkNewTopDailyAdapter
            // GridLayoutManager is a subclass of LinearLayoutManager, which is what lets
            // scrollRecyclerView cast to LinearLayoutManager.
            layoutManager = GridLayoutManager(mParentActivity, 3, GridLayoutManager.VERTICAL, false)
            // The check stops repeated setups from stacking one margin decoration on top of
            // another.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    MarginItemDecoration(
                        resources.getDimensionPixelSize(R.dimen._4dp),
                    )
                )
            }
        }
    }

    /**
     * Gates the reminders screen by platform level. Android 12 and above need permission for exact
     * alarms. Android 13 and above also need POST_NOTIFICATIONS. Older versions open the screen
     * directly.
     */
    private fun showDetailReminderFragment() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val canScheduleAlarm = alarmManager?.canScheduleExactAlarms() == true
            // Without exact-alarm permission the row is refreshed and AlarmDialogFragment is shown
            // instead of the reminders screen.
            if (!canScheduleAlarm) {
                checkUpdateNextReminder()
                AlarmDialogFragment().show(childFragmentManager, "AlarmDialogFragment")
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The result of the permission request is also stored in turnOffNotice before the
                // reminders screen or the warning dialog is shown.
                PermissionX.init(this).permissions(Manifest.permission.POST_NOTIFICATIONS).request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        AppPrefs.get().turnOffNotice = false
                        checkUpdateNextReminder()
                        loadAdsAndGoReminder()
                    } else {
                        AppPrefs.get().turnOffNotice = true
                        WarningPermissionDialogFragment().show(
                            childFragmentManager,
                            "WarningPermissionDialogFragment"
                        )
                    }
                }
                return
            }
            loadAdsAndGoReminder()
            return
        }
        loadAdsAndGoReminder()
    }

    private fun loadAdsAndGoReminder() {
        // The transaction is committed only while the fragment is added and visible, so a callback
        // that arrives late does not replace the container after the view has gone.
        if (isAdded && isVisible) {
            val fragment = RemindersFragment()
            childFragmentManager.beginTransaction().apply {
                // The reminders screen goes into the child container and onto the child back
                // stack; popping it fires the back stack listener, which rescrolls the grid.
                replace(binding.fragmentContainer.id, fragment)
                addToBackStack("RemindersFragment")
            }.commit()
        }
    }

    /**
     * Loads one day. isAddWaterNewDay first asks the view model to create the day's record; the
     * view-model requests then feed combinedLiveDataHistoryToday, and nothing is returned here.
     */
    private fun getDataHistoryFromDb(dayId: String, isAddWaterNewDay: Boolean = true) {
        if (isAddWaterNewDay) drinkFragmentViewModel.addNewWaterDrinkDay(dayId)
        val dayIdNow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        // The jump-to-today button appears only when a day other than today is shown.
        binding?.tvTimeTodayRight?.visibility =
            if (dayId != dayIdNow)
                View.VISIBLE
            else View.GONE
        // On today the right arrow is INVISIBLE, not GONE, so it still takes up its space; this
        // also stops navigation past today.
        binding?.imgArrowRightHistory?.visibility =
            if (dayId == dayIdNow)
                View.INVISIBLE
            else View.VISIBLE
        drinkFragmentViewModel.getDataDrinkRecord(dayId)
        drinkFragmentViewModel.getDailyGoalByDayId(dayId)
    }

    private fun showChangeWaterHistoryDialog(drinkOfWaterModelItem: WaterConsumptionModel) {
        ChangeWaterHistoryTopDialogFragment.newInstance(drinkOfWaterModelItem)
            .show(childFragmentManager, ChangeWaterHistoryTopDialogFragment::class.simpleName)
    }

    override fun initObserver() {
        // The timer and cup checks start before the first load. Today is then requested without
        // adding a record, because onboarding day records are created elsewhere.
        drinkFragmentViewModel.autoCheckTimer()
        drinkFragmentViewModel.checkNumberWaterCupDrinkFlow()
        getDataHistoryFromDb(DateUtil.getCurrentDateFormatted(Calendar.getInstance().time), false)

        drinkFragmentViewModel.actionShowRate.observe(viewLifecycleOwner) {
            // A rate request from the view model shows the dialog only if an internet check
            // succeeds; a network failure is ignored silently.
            checkDownloadWithNetwork(onSuccess = { openRateDialog() }, onFailedNetwork = {}, isShowToast = false)
        }

        // Receives the pair of record list and goal for a requested day and redraws the whole
        // screen from it.
        drinkFragmentViewModel.combinedLiveDataHistoryToday.observe(viewLifecycleOwner) {
            val dayIdNow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
            val listWaterConsumptionModel = it.first
            val waterGoal = it.second
            val valueCurrent = AppUtil.calculateTotalDrinkAmount(listWaterConsumptionModel)
            // Runs on every emission, before the stale-data checks below, so the service notice is
            // refreshed even for dropped pairs.
            createNoticeDrinkWater(valueCurrent, waterGoal.waterGoalValue.toString())
            if (listWaterConsumptionModel.isNotEmpty()) {
                // These two returns leave the whole observer, not just the header update. A pair
                // is dropped if the goal and the records belong to different days, or if the
                // records belong to a day that is no longer followed. An empty record list skips
                // these checks.
                if (waterGoal.dayId != listWaterConsumptionModel.first().dayId) return@observe
                if (listWaterConsumptionModel.first().dayId != dayIdFollow) return@observe
                if (listWaterConsumptionModel.first().dayId == dayIdNow) {
                    binding?.imgArrowRightHistory?.visibility = View.INVISIBLE
                    binding?.tvTimeDayDrink?.text = getString(R.string.tv_today)
                } else {
                    binding?.imgArrowRightHistory?.visibility = View.VISIBLE
                    val oldFormat = "yyyy-MM-dd"
                    val newFormat = "dd/MM/yyyy"
                    val text = DateUtil.convertTimeFormat(
                        oldFormat,
                        newFormat,
                        listWaterConsumptionModel.first().dayId
                    )
                    binding?.tvTimeDayDrink?.text = text
                }
            }

            valueTotalDrinkAmountUnitMl = valueCurrent
            // The total is kept in ml, and only the text is converted: for example 2000 ml shows
            // as 68.0 in fl oz mode. If the value cannot be parsed, 0.0 is shown.
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                binding?.valueWaterDrink?.setText(
                    (valueTotalDrinkAmountUnitMl.toString()
                        .toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                        ?: 0.0).toString()
                )
            } else {
                binding?.valueWaterDrink?.setText(valueTotalDrinkAmountUnitMl.toString())
            }
            valueDailyGoalUnitMl = waterGoal.waterGoalValue.toString()
            // Both values are passed as Doubles. An Int total always parses, so consumedAmount is
            // never null from this call.
            setProgressDailyGoal(
                valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull(),
                waterGoal.waterGoalValue.toString().toDoubleOrNull(),
                waterGoal
            )
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                // The goal is converted the same way as the total, and 67.0 is shown if it cannot
                // be parsed.
                binding.valueWaterDrinkDailyGoal.setText(
                    (waterGoal.waterGoalValue.toString()
                        .toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                        ?: 67.0).toString()
                )
            } else {
                binding.valueWaterDrinkDailyGoal.setText(waterGoal.waterGoalValue.toString())
            }

            // false means the next-reminder row may be added to the list.
            addDataAdapter(listWaterConsumptionModel, waterGoal, false)
            isRequestDoneLayOut = false
        }

        drinkFragmentViewModel.actionCheckTimer.observe(viewLifecycleOwner) {
            checkUpdateNextReminder()
        }
    }

    private fun checkDownloadWithNetwork(
        onSuccess: () -> Unit,
        onFailedNetwork: ((NetworkUtils.NetworkError) -> Unit)? = null,
        isShowToast: Boolean = true
    ) {
        // With no context the check never starts, so neither callback runs; isShowToast is
        // accepted but not read here.
        context?.let {
            NetworkUtils.hasInternetAccessCheck(
                { onSuccess() },
                { error -> onFailedNetwork?.invoke(error) },
                it
            )
        }
    }

    internal fun openRateDialog() {
        RateDialogFragment.newInstance(false)
            .show(childFragmentManager, "RateDialogFragment")
    }

    /**
     * Sets the reminder row's state. The checks run in priority order, and the first match wins:
     * notices or alarm turned off, then goal reached without continuing, then no next time, then
     * no enabled reminder, then a time not yet passed. In every other case the row is shown empty.
     */
    fun checkUpdateNextReminder() {
        if (drinkNewTopDailyAdapter == null) return
        // This is the only branch that also passes isOffNotice = true, so the row can tell
        // turned-off notices apart from simply having no reminder.
        if (AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm) {
            drinkNewTopDailyAdapter?.updateItemNextReminder(
                AppUtil.timeNextReminder,
                isEmptyReminder = true,
                isOffNotice = true
            )
            return
        }

        if (!AppPrefs.get().isNotStopWhenGoalReached &&
            AppPrefs.get().isDailyGoalReached
        ) {
            drinkNewTopDailyAdapter?.updateItemNextReminder(AppUtil.timeNextReminder, true)
            return
        }
        if (AppUtil.timeNextReminder.isEmpty()) {
            drinkNewTopDailyAdapter?.updateItemNextReminder(AppUtil.timeNextReminder, true)
            return
        }
        // Only reminders whose isOnReminder is exactly true count, so a null value counts as off.
        val listReminderCheck = AppPrefs.get().listReminderSave.listReminder.filter {
            it.isOnReminder == true
        }
        if (listReminderCheck.isEmpty()) {
            drinkNewTopDailyAdapter?.updateItemNextReminder(AppUtil.timeNextReminder, true)
            return
        }

        // Compares the current HH:mm with the next reminder time. A time that
        // DateUtil.hasDrinkTimerPassed reports as not yet passed is shown, and a past time makes
        // the row empty.
        val hourCurrentTime = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")
        if (AppUtil.timeNextReminder.isNotEmpty() && !DateUtil.hasDrinkTimerPassed(
                hourCurrentTime,
                AppUtil.timeNextReminder
            )
        ) {
            drinkNewTopDailyAdapter?.updateItemNextReminder(AppUtil.timeNextReminder)
            return
        }
        drinkNewTopDailyAdapter?.updateItemNextReminder(AppUtil.timeNextReminder, true)
    }

    /**
     * Redraws the total, the goal, the unit label, the cup label and the grid in fl oz from the
     * stored ml values, without asking the view model again.
     */
    private fun setUpViewToFlOzWater() {
        binding?.valueWaterDrink?.setText(
            (valueTotalDrinkAmountUnitMl.toString()
                .toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                ?: 0.0).toString()
        )
        binding?.valueWaterDrinkDailyGoal?.setText(
            (valueDailyGoalUnitMl.toString()
                .toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                ?: 67.0).toString()
        )
        binding?.tvUnitValueWaterDrink?.text = "fl oz"

        for (save in listTypeWaterCupsModel.listTypeCupsWater) {
            if (save.isSelected) {
                binding?.tvValueWaterType?.text =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        "${
                            (save.valueWater.toString()
                                .toDoubleOrNull()
                                ?.times(0.034)
                                ?.toFixed(1)?.toDoubleOrNull() ?: 5.0)
                        } fl oz"
                    } else {
                        "${save.valueWater} ml"
                    }
            }
        }
        // Each item is copied with the new unit text, so the adapter gets new objects to diff
        // against its current ones.
        val list = drinkNewTopDailyAdapter?.currentList?.map { it.copy(typeStringWaterUnit = "fl oz") }
        list?.sortedWith(compareBy<WaterConsumptionModel> { it.isItemNextReminders }
            .thenBy {
                it.drinkTimer
            })
        // The notice flag is applied to every copy before submitting, so items drawn in the new
        // unit keep the current turned-off state.
        list?.forEach {
            it.isOffNotice = AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm
        }
        drinkNewTopDailyAdapter?.submitList(
            list
        )
    }

    /**
     * Does the same as setUpViewToFlOzWater but for ml: the stored values are shown directly, with
     * no conversion.
     */
    private fun setUpViewToMlWater() {
        binding?.valueWaterDrink?.setText(valueTotalDrinkAmountUnitMl.toString())
        binding?.valueWaterDrinkDailyGoal?.setText(valueDailyGoalUnitMl.toString())
        binding?.tvUnitValueWaterDrink?.text = "ml"

        for (save in listTypeWaterCupsModel.listTypeCupsWater) {
            if (save.isSelected) {
                // The branch still reads the unit preference, so this label follows whatever
                // AppPrefs holds at call time.
                binding?.tvValueWaterType?.text =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        "${
                            (save.valueWater.toString()
                                .toDoubleOrNull()
                                ?.times(0.034)
                                ?.toFixed(1)?.toDoubleOrNull() ?: 5.0)
                        } fl oz"
                    } else {
                        "${save.valueWater} ml"
                    }
            }
        }
        // Copies are made with the ml unit text, in the same way as the fl oz path.
        val list = drinkNewTopDailyAdapter?.currentList?.map { it.copy(typeStringWaterUnit = "ml") }
        list?.sortedWith(compareBy<WaterConsumptionModel> { it.isItemNextReminders }
            .thenBy {
                it.drinkTimer
            })
        list?.forEach {
            it.isOffNotice = AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm
        }
        drinkNewTopDailyAdapter?.submitList(
            list
        )
    }

    /**
     * Sets the progress bar to consumed divided by goal as a percentage, and records in
     * dailyGoalReached whether today's goal is met. The returned fraction is 0.01 when no
     * percentage could be worked out.
     */
    private fun setProgressDailyGoal(
        consumedAmount: Double?,
        goalAmount: Double?,
        waterGoal: WaterGoal
    ): Float {
        val dayIdNow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        // If either amount is null the ratio is null. Its text is then "null", which does not
        // parse, so the bar is left as it was.
        val calculatedValue = if (goalAmount != null && consumedAmount != null) {
            consumedAmount / goalAmount
        } else {
            null
        }
        if (waterGoal.dayId == dayIdNow && consumedAmount == null) AppPrefs.get().dailyGoalReached =
            false

        // Example: 1500 of 2000 gives 0.75, then 75, so the bar is set to 75 and 0.75f is
        // returned. A total of 100 of 2000 gives 5, which is shown as 8.
        val progressValue = (calculatedValue?.times(100)).toString().toDoubleOrNull()?.toFixed(0)?.toIntOrNull()
            ?.apply {
                // Small non-zero progress is shown with a minimum visible value
                if (this != 0 && this < 10) {
                    binding?.progressDrinkDailyGoal?.progress = 8
                } else {
                    binding?.progressDrinkDailyGoal?.progress = this
                }
                // Only today's goal updates the reached flag, so browsing past days does not
                // change reminder behaviour.
                if (consumedAmount != null && waterGoal.dayId == dayIdNow && goalAmount != null
                ) {
                    AppPrefs.get().dailyGoalReached = consumedAmount >= goalAmount
                }
            }
        return progressValue?.let { value -> value.toFloat() / 100 } ?: 0.01f
    }

    /**
     * Builds the grid list from the day's records. It sets the unit text on the same model objects
     * it was given and adds the next-reminder row when allowed. After the submit it scrolls the
     * grid.
     */
    private fun addDataAdapter(
        listWaterConsumptionModel: List<WaterConsumptionModel>,
        waterGoal: WaterGoal?,
        isWaterTypeChange: Boolean,
    ) {
        val dayIdNow = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        val dataList = mutableListOf<WaterConsumptionModel>()
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            for (model in listWaterConsumptionModel) {
                model.typeStringWaterUnit = "fl oz"
                dataList.add(model)
            }
        } else {
            for (model in listWaterConsumptionModel) {
                model.typeStringWaterUnit = "ml"
                dataList.add(model)
            }
        }
        // The reminder row is considered only when this is not a unit change. Its empty state
        // combines the same conditions that checkUpdateNextReminder tests one by one.
        if (!isWaterTypeChange) {
            val listReminderCheck = AppPrefs.get().listReminderSave.listReminder.filter {
                it.isOnReminder == true
            }
            val shouldAddNextReminder =
                !(AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm)
                        && AppUtil.timeNextReminder.isNotEmpty()
                        && (AppPrefs.get().isNotStopWhenGoalReached ||
                        !AppPrefs.get().isDailyGoalReached)
                        && listReminderCheck.isNotEmpty()
            // The row is added only when the goal belongs to the followed day and that day is
            // today, so past days never show it.
            if (waterGoal?.dayId == dayIdFollow && waterGoal?.dayId == dayIdNow) dataList.add(
                getItemNextReminder(
                    !shouldAddNextReminder
                )
            )
        }

        // Sorts reminders first, then by drinkTimer, and sets isOffNotice on every item in
        // dataList through the sorted copy.
        dataList.sortedWith(compareBy<WaterConsumptionModel> { it.isItemNextReminders }
            .thenBy { it.drinkTimer }).forEach {
            it.isOffNotice = AppPrefs.get().isTurnOffNotice || AppPrefs.get().isTurnOffAlarm
        }
        // The commit callback runs after the adapter has applied the list; the full refresh also
        // redraws items the diff thinks are unchanged.
        drinkNewTopDailyAdapter?.submitList(dataList) {
            drinkNewTopDailyAdapter?.notifyDataSetChanged()
            val index = dataList.indexOfFirst {
                it.waterConsumptionId == flowWaterId
            }
            when {
                // The last tapped record takes priority. Otherwise a list of more than five items
                // scrolls to its end: with 7 items and flowWaterId -1 it scrolls to position 6.
                index != -1 -> {
                    scrollRecyclerView(index)
                }

                dataList.size > 5 -> {
                    scrollRecyclerView(dataList.size - 1)
                }

                else -> {
                    // Do nothing
                }
            }
        }
        // The empty-list hint depends only on the records, not on the reminder row, and it is set
        // after the grid's next layout pass.
        if (isAdded && isVisible) {
            binding?.rcvListDrinkDailyTop?.post {
                val visibility =
                    if (listWaterConsumptionModel.isEmpty()) View.VISIBLE else View.GONE
                binding?.tvAddWaterDailyGoal?.visibility = visibility
            }
        }
    }

    /**
     * The scroll is posted, so it runs after pending layout. Together with the catch, this stops a
     * missing layout manager from crashing callers.
     */
    private fun scrollRecyclerView(positionScroll: Int) {
        try {
            val layoutManager =
                binding.rcvListDrinkDailyTop.layoutManager as? LinearLayoutManager
            binding.rcvListDrinkDailyTop.post {
                layoutManager?.scrollToPositionWithOffset(positionScroll, 0)
            }
        } catch (error: Exception) {
            error.printStackTrace()
        }
    }

    /**
     * isItemNextReminders is the first sort key for this row.
     */
    private fun getItemNextReminder(isEmptyReminder: Boolean) =
        WaterConsumptionModel(
            isItemNextReminders = true,
            drinkAmount = requireContext().getString(R.string.tv_next_reminder),
            drinkTimer = AppUtil.timeNextReminder,
            isEmptyReminder = isEmptyReminder
        )

    /**
     * Both parameters are unused; every call just restarts the first notice.
     */
    private fun createNoticeDrinkWater(valueCurrent: Int?, waterGoalUnitMl: String) {
        createNoticeFirst()
    }

    private fun createNoticeFirst() {
        // Sends the notice action and its message text to TimerForegroundService with
        // startService, on every observed emission.
        val serviceIntent = Intent(requireContext(), TimerForegroundService::class.java)
        serviceIntent.action = "ACTION_NOTICE_WATER_FIRST"
        serviceIntent.putExtra(
            "EXTRA_MESSAGE_CONTENT",
            getString(R.string.tv_drink_enough_water)
        )
        requireContext().startService(serviceIntent)
    }

    override fun initViewListener() {
        // Rescrolls to the last item whenever the child back stack changes and the fragment is
        // visible, for example when RemindersFragment is closed.
        backStackListener =
            FragmentManager.OnBackStackChangedListener {
                if (isVisible) drinkNewTopDailyAdapter?.currentList?.size?.minus(1)
                    ?.let { scrollRecyclerView(it) }
            }
        backStackListener?.let { childFragmentManager.addOnBackStackChangedListener(it) }

        binding.run {
            // Adding water resets flowWaterId, so the post-submit scroll goes to the end. It
            // creates the followed day's record before adding a drink to it, which also works for
            // a past day.
            imgButtonAddValueWater.setOnSingleClickListener {
                (activity as? DrinkActivity)?.checkInternetPlusWaterCupDrink()
                flowWaterId = -1
                drinkFragmentViewModel.addNewWaterDrinkDay(dayIdFollow)
                drinkFragmentViewModel.addWaterConsumption(dayIdFollow)
            }
            viewClickAddWaterType.setOnClickListener {
                (activity as? DrinkActivity)?.showViewEditWaterType(dayIdFollow)
            }

            imgEditDailyWaterGoal.setOnClickListener {
                showDialogChangeDailyGoal()
            }

            viewTimerDailyGoal.setOnClickListener { showDialogPickerSingleCalendar() }
            imgArrowLeftHistory.setOnSingleClickListener {
                // Moves back one day. The right arrow is made visible at once, because any earlier
                // day has a later one to return to.
                val dayId = DateUtil.getPreviousNumberDayLegacy(dayIdFollow, 1)
                val oldFormat = "yyyy-MM-dd"
                val newFormat = "dd/MM/yyyy"
                val time = DateUtil.convertTimeFormat(oldFormat, newFormat, dayId)
                binding.tvTimeDayDrink.text = time
                dayIdFollow = dayId
                getDataHistoryFromDb(dayId)
                binding.imgArrowRightHistory.visibility = View.VISIBLE
            }

            imgArrowRightHistory.setOnSingleClickListener {
                // Moves forward one day. getDataHistoryFromDb hides the right arrow again once the
                // new day is today.
                val dayId = DateUtil.getNextDayLegacy(dayIdFollow)
                val oldFormat = "yyyy-MM-dd"
                val newFormat = "dd/MM/yyyy"
                val time = DateUtil.convertTimeFormat(oldFormat, newFormat, dayId)
                binding.tvTimeDayDrink.text = time
                dayIdFollow = dayId
                getDataHistoryFromDb(dayId)
            }

            // Returns to today and creates today's record if needed.
            tvTimeTodayRight.setOnClickListener {
                val currentTime = Calendar.getInstance().time
                dayIdFollow = DateUtil.getCurrentDateFormatted(currentTime)
                getDataHistoryFromDb(dayIdFollow)
                tvTimeDayDrink.text = getString(R.string.tv_today)
            }
        }
    }

    private fun showDialogPickerSingleCalendar() {
        val primeCalendar: PrimeCalendar =
            CalendarFactory.newInstance(CalendarType.CIVIL, Locale.ENGLISH)
        // The maximum date is now, so the picker cannot select a future day.
        val calendarMax = CivilCalendar(locale = Locale.ENGLISH)
        // The followed day is parsed as yyyy-MM-dd. If parsing fails, pickerPrimeCalendar keeps
        // whatever it held from an earlier call.
        val date = DateUtil.convertTimeToDate(dayIdFollow, "yyyy-MM-dd")
        val calendarPrimary: Calendar = Calendar.getInstance()
        if (date != null) {
            calendarPrimary.apply {
                time = date
                pickerPrimeCalendar = CivilCalendar(locale = Locale.ENGLISH).apply {
                    year = calendarPrimary.get(Calendar.YEAR)
                    month = calendarPrimary.get(Calendar.MONTH)
                    dayOfMonth = calendarPrimary.get(Calendar.DAY_OF_MONTH)
                }
            }
        }

        // With a known day the picker opens with that day picked; with none it opens on
        // primeCalendar and nothing is preselected.
        datePicker = pickerPrimeCalendar?.let {
            dialogWith(it)
                .pickSingleDay(singleDayPickCallback)
                .initiallyPickedSingleDay(it)
                .applyTheme(
                    AppUtil.getDefaultTheme("fonts/Roboto-Regular.ttf")
                )
                .firstDayOfWeek(Calendar.SUNDAY)
                .maxPossibleDate(calendarMax)
                .build()
        } ?: dialogWith(primeCalendar)
            .pickSingleDay(singleDayPickCallback)
            .applyTheme(
                AppUtil.getDefaultTheme("fonts/Roboto-Regular.ttf")
            )
            .firstDayOfWeek(Calendar.SUNDAY)
            .maxPossibleDate(calendarMax)
            .build()

        datePicker?.show(childFragmentManager, PICKER_TAG)
        // Clearing the reference on dismiss means a closed picker is not held by the fragment.
        datePicker?.setOnDismissListener {
            datePicker = null
        }
    }

    private fun showDialogChangeDailyGoal() {
        // Passes the goal as currently displayed, which in fl oz mode is the converted text and
        // not the ml value.
        DailyGoalDialogFragment.newInstance(dayIdFollow, binding.valueWaterDrinkDailyGoal.text.toString())
            .show(childFragmentManager, DailyGoalDialogFragment::class.simpleName)
    }

    /**
     * Public refresh of the cup label and icon; unlike initView it reads the cup list straight
     * from AppPrefs instead of the cached snapshot.
     */
    fun changeWaterTypeAdd() {
        for (save in AppPrefs.get().listTypeCupsWaterModel.listTypeCupsWater) {
            if (save.isSelected) {
                binding.tvValueWaterType.text =
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        "${
                            (save.valueWater.toString()
                                .toDoubleOrNull()
                                ?.times(0.034)
                                ?.toFixed(1)?.toDoubleOrNull() ?: 5.0)
                        } fl oz"
                    } else {
                        "${save.valueWater} ml"
                    }
                binding.waterTypeDrinkAdd.setImageResource(
                    AppUtil.intToDrawableTypeDrink(
                        save.typeWater
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so the next initView and initViewListener can register
        // again without duplicates.
        backStackListener?.let {
            childFragmentManager.removeOnBackStackChangedListener(it)
        }
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastUpdateReminderList)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastUpdateNextReminder)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastNextNewDay)
    }

    fun openFeedBackFragment() {
        // The counter grows by one per call, and showRateNew is turned off only on the call that
        // brings it to exactly 2.
        AppPrefs.get().numberRateLowStart += 1
        if (AppPrefs.get().numberRateLowStart == 2) {
            AppPrefs.get().showRateNew = false
        }
        // The feedback screen goes into the same child container and onto the same back stack as
        // the reminders screen.
        childFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, FeedBackFragment())
            addToBackStack("FeedBackFragment")
        }.commit()
    }

    companion object {
        /**
         * Fragment tag used when showing the date picker on childFragmentManager.
         */
        const val PICKER_TAG = "PrimeDatePickerBottomSheet"
    }
}
