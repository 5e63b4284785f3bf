/*
 * Today's drinking screen shows the amount drunk against the daily goal, a completion percentage,
 * a list of today's records headed by a next-reminder row, and six cup buttons whose sizes and
 * selection are kept in AppPrefs. Each emission of the view model's combined history-and-goal data
 * recomputes the total, sends a notice intent to TimerForegroundService and rebuilds the adapter
 * list. Amounts are held in millilitres, and when isWaterTypeUnitFlOz is set they are divided by
 * 1000 for display. The next-reminder row is refreshed by a local broadcast, by the view model's
 * timer action and by the time picker, which also writes the chosen time back into the saved
 * reminder list.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.TimerForegroundService
import com.dorvetor.health.drinkwater.adapter.DrinkTopAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDrinkBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.DialogUtil
import com.dorvetor.health.drinkwater.viewmodel.DrinkFragmentViewModel
import java.util.Calendar

class DrinkFragment : BaseFragment<FragmentDrinkBinding>() {
    /**
     * Today's total in millilitres, cached so that a unit switch or a notice can be rebuilt
     * without waiting for new history data.
     */
    private var valueTotalDrinkAmountUnitMl = 0
    /**
     * Goal in millilitres as text. The first read needs AppPrefs to hold a daily goal, because the
     * non-null assertion throws otherwise. Each history emission overwrites it.
     */
    private var valueDailyGoalUnitMl: String = AppPrefs.get().valueDailyGoal!!
    private lateinit var adapter: DrinkTopAdapter
    private val drinkFragmentViewModel: DrinkFragmentViewModel by viewModels()
    /**
     * Read once when the fragment is built. Cup selection and cup-size results change it in place
     * and write the same object back to AppPrefs.
     */
    private var listTypeWaterCupsModel = AppPrefs.get().listTypeCupsWaterModel
    /**
     * Six cup views in a fixed order. Position i here must match entry i of listTypeCupsWater,
     * because selection and labels are paired by index.
     */
    private lateinit var listViewTypeWaterCups: List<View>
    private lateinit var listViewTextValueType: List<TextView>
    /**
     * Index into the saved reminder list that onTimePicked overwrites. It is set when the
     * next-reminder row is tapped and stays unchanged if no saved reminder matches.
     */
    private var reminderPosition = 0
    /**
     * Lets the app bar request one extra layout after it returns to offset zero. It is cleared
     * again after every history update.
     */
    private var isRequestDoneLayOut = false
    /**
     * Registered in initView and unregistered in onDestroyView, so it only updates the adapter
     * while the view exists.
     */
    private val broadcastUpdateReminderList: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "action_update_reminder_list" -> {
                    // The row is shown empty when reminders stop at a reached goal, or when the
                    // sender asks for it through EXTRA_IS_EMPTY_REMINDER.
                    val isEmptyReminder = (!AppPrefs.get().isNotStopWhenGoalReached && AppPrefs.get().isDailyGoalReached) || intent.getBooleanExtra(
                        "EXTRA_IS_EMPTY_REMINDER", false
                    )
                    // With no next reminder time, the row is always shown empty, whatever the
                    // flags say.
                    if (AppUtil.getTimeNextReminder().isEmpty()) {
                        adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), true)
                    } else {
                        adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), isEmptyReminder)
                    }
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentDrinkBinding {
        return FragmentDrinkBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Register the BroadcastReceiver
        val intentFilter = IntentFilter("action_update_reminder_list")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastUpdateReminderList, intentFilter)
        initAdapter()
        initWaveView()
        context?.let { binding.tvToday.text = DateUtil.formatDayDrink(it) }
        // Index i of these lists stands for cup type i in listTypeCupsWater and for click
        // positions 0 to 5 in initViewListener.
        listViewTypeWaterCups = binding.run {
            listOf(
                imgChooseTeaDrink,
                imgChooseCocaDrink,
                imgChooseCafeDrink,
                imgChooseMilkTeaDrink,
                imgChooseWaterBottlesDrink,
                imgChooseWaterContainerDrink
            )
        }
        listViewTextValueType = binding.run {
            listOf(
                tvValueTeaDrink,
                tvValueCocaDrink,
                tvValueCafeDrink,
                tvValueMilkTeaDrink,
                tvValueWaterBottlesDrink,
                tvValueWaterContainerDrink,
            )
        }
        // Restores the saved selection. A selected entry past index 5 would overflow
        // listViewTypeWaterCups, so any selected entry must be among the first six.
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, water ->
            if (water.isSelected) {
                checkTypeWaterCups(listViewTypeWaterCups[index], index)
            }
        }
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            "L".also {
                binding.tvUnitValueWaterDrink.text = it
            }
        } else {
            "ml".also {
                binding.tvUnitValueWaterDrink.text = it
            }
        }
        upDateUICupsDrink()
    }

    private fun initAdapter() {
        // Tapping the next-reminder row opens a time picker. Tapping any other row deletes that
        // record through the view model.
        adapter = DrinkTopAdapter(requireContext()) { waterConsumptionModel, type, position ->
            if (waterConsumptionModel.isItemNextReminders) {
                // The first adapter item is the next-reminder row, so its time is matched against
                // saved reminders to find which one the picker will overwrite. With duplicate
                // times, the last match wins.
                AppPrefs.get().listReminderSave.listReminder.forEachIndexed { index, reminder ->
                    if (reminder.timer == adapter.currentList.firstOrNull()?.drinkTimer) {
                        reminderPosition = index
                    }
                }
                // Only times containing a colon open the picker, so an empty time does nothing.
                // Parts that are not numbers reach the dialog as null.
                if (waterConsumptionModel.drinkTimer.contains(":")) {
                    val hour = waterConsumptionModel.drinkTimer.split(":")[0]
                    val minute = waterConsumptionModel.drinkTimer.split(":")[1]
                    DialogUtil.showSnapTimePickerDialog(
                        requireContext(),
                        LayoutInflater.from(requireContext()),
                        R.string.tv_next_reminder,
                        hour.toIntOrNull(),
                        minute.toIntOrNull()
                    ) { selectValue ->
                        val calendar = Calendar.getInstance()
                        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
                        val currentMinute = calendar.get(Calendar.MINUTE)
                        // Rejects times earlier today. At 14:30, picking 14:20 or 13:59 shows the
                        // failure toast, while 14:30 or 15:00 is accepted.
                        if ((selectValue.first == currentHour && selectValue.second < currentMinute) || selectValue.first < currentHour) {
                            Toast.makeText(
                                requireContext(),
                                requireContext().getString(R.string.tv_timer_edit_fail_new),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            onTimePicked(selectValue.first, selectValue.second)
                        }
                    }
                }
            } else {
                drinkFragmentViewModel.deleteWaterConsumption(waterConsumptionModel)
            }
        }
        binding.rcvTodayRecords.adapter = adapter
        binding.rcvTodayRecords.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initObserver() {
        drinkFragmentViewModel.autoCheckTimer()
        // Each emission pairs today's records (first) with the goal holder (second). The total
        // computed from the records drives the notice, the labels, the percentage and the list.
        drinkFragmentViewModel.combinedLiveDataHistoryToday.observe(viewLifecycleOwner) { (first, second) ->
            createNoticeDrinkWater(
                AppUtil.calculateTotalDrinkAmount(first), second.waterGoalValue.toString()
            )
            valueTotalDrinkAmountUnitMl = AppUtil.calculateTotalDrinkAmount(first)
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                // In the divided display, 1500 ml becomes 1.5 before toFixed(2) formats it.
                binding.valueWaterDrink.text = (valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)
            } else {
                binding.valueWaterDrink.text = valueTotalDrinkAmountUnitMl.toString()
            }
            binding.tvNumberCupsWaterDrink.text =
                requireContext().getString(R.string.tv_value_cups_drink, first.size.toString())
            valueDailyGoalUnitMl = second.waterGoalValue.toString()
            // Also sets isDailyGoalReached in AppPrefs. addDataAdapter below reads that flag to
            // decide whether the reminder row is empty, so this call must come first.
            completionPercentage(
                valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull(),
                second.waterGoalValue.toString().toDoubleOrNull()
            )
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                binding.valueWaterDrinkDailyGoal.text = (second.waterGoalValue.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)
            } else {
                binding.valueWaterDrinkDailyGoal.text = second.waterGoalValue.toString()
            }
            // false makes addDataAdapter put a fresh next-reminder row in front of the new
            // records.
            addDataAdapter(first, false)
            isRequestDoneLayOut = false
        }
        // A unit change only reformats cached values and the current list. It then sends the
        // notice and the cup labels again in the new unit.
        drinkFragmentViewModel.typeUnitWater.observe(viewLifecycleOwner) { water ->
            if (water == "fl oz") {
                setUpViewToLWater()
            } else {
                setUpViewToMlWater()
            }
            createNoticeDrinkWater(valueTotalDrinkAmountUnitMl, valueDailyGoalUnitMl)
            upDateUICupsDrink()
        }
        drinkFragmentViewModel.actionCheckTimer.observe(viewLifecycleOwner) {
            checkUpdateNextReminder()
        }
        // When the app bar is fully expanded (offset 0) after new data, one requestLayout is
        // issued. The flag stops it from repeating on later callbacks at zero.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0 && !isRequestDoneLayOut) {
                binding?.appBarLayout?.requestLayout()
                isRequestDoneLayOut = true
            }
        }
    }

    /**
     * The row is shown empty in four cases, checked in order: notices off, goal reached with
     * reminders set to stop, no next time, or no reminder switched on. Otherwise it only changes
     * once the shown time has passed.
     */
    private fun checkUpdateNextReminder() {
        if (AppPrefs.get().isTurnOffNotice) {
            adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), isEmptyReminder = true)
        } else if ((!AppPrefs.get().isNotStopWhenGoalReached && AppPrefs.get().isDailyGoalReached)) {
            adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), isEmptyReminder = true)
        } else if (AppUtil.getTimeNextReminder().isEmpty()) {
            adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), isEmptyReminder = true)
        } else {
            val listTimerActive = AppPrefs.get().listReminderSave.listReminder.filter { it.isOnReminder == true }
            if (listTimerActive.isEmpty()) {
                adapter.updateItemNextReminder(AppUtil.getTimeNextReminder(), isEmptyReminder = true)
            } else {
                val timer = adapter.currentList.firstOrNull()?.drinkTimer
                val formattedTimeToday = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time, "HH:mm")
                timer.takeIf { !it.isNullOrEmpty() }?.let {
                    val valueTimer = it.split(":")
                    val timeToday = formattedTimeToday.split(":")
                    // Refresh the next reminder once the current time has passed the shown one
                    if (timeToday[0] > valueTimer[0] || (timeToday[0] == valueTimer[0] && timeToday[1] > valueTimer[1])) {
                        adapter.updateItemNextReminder(AppUtil.getTimeNextReminder())
                    }
                }
            }
        }
        // Setting the adapter again makes RecyclerView drop and rebind its rows, so the changed
        // reminder row is redrawn.
        binding.rcvTodayRecords.adapter = adapter
    }

    private fun createNoticeDrinkWater(calculateTotalDrinkAmount: Int, waterGoalUnitMl: String) {
        // A total of zero sends the first-drink prompt. Any other total, including a negative one,
        // sends the progress text.
        when (calculateTotalDrinkAmount) {
            0 -> {
                createNoticeFirst()
            }

            else -> {
                createNoticeWaterStatistical(calculateTotalDrinkAmount, waterGoalUnitMl)
            }
        }
    }

    private fun createNoticeFirst() {
        val intent = Intent(requireContext(), TimerForegroundService::class.java)
        intent.action = "ACTION_NOTICE_WATER_FIRST"
        // Started as a plain service with an action and a message extra, so the service chooses
        // what to show.
        intent.putExtra("EXTRA_MESSAGE_CONTENT", getString(R.string.tv_drink_enough_water))
        requireContext().startService(intent)

    }

    private fun createNoticeWaterStatistical(sumWaterDrinkUnitMl: Int, waterGoalUnitMl: String) {
        // With 750 ml of a 2000 ml goal this gives "750/2000 ml". With isWaterTypeUnitFlOz set,
        // both are divided by 1000 to 0.75 and 2, each is passed to toFixed(2), and " l" is added.
        val message = if (AppPrefs.get().isWaterTypeUnitFlOz) {
            "${(sumWaterDrinkUnitMl.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)}/${(waterGoalUnitMl.toDoubleOrNull()?.div(1000))?.toFixed(2)} l"
        } else {
            "$sumWaterDrinkUnitMl/$waterGoalUnitMl ml"
        }
        val intent = Intent(requireContext(), TimerForegroundService::class.java)
        intent.action = "ACTION_NOTICE_WATER_STATISTIC"
        intent.putExtra("EXTRA_MESSAGE_CONTENT", message)
        requireContext().startService(intent)
    }

    private fun setUpViewToMlWater() {
        binding.run {
            valueWaterDrink.text = valueTotalDrinkAmountUnitMl.toString()
            valueWaterDrinkDailyGoal.text = valueDailyGoalUnitMl
            tvUnitValueWaterDrink.text = requireContext().getString(R.string.tv_ml)
            // The current list already starts with the next-reminder row, so true keeps it from
            // being added twice.
            adapter.currentList.let { listConsumption ->
                addDataAdapter(listConsumption, true)
            }
        }
    }

    private fun setUpViewToLWater() {
        binding.run {
            valueWaterDrink.text = (valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)
            valueWaterDrinkDailyGoal.text = (valueDailyGoalUnitMl.toDoubleOrNull()?.div(1000))?.toFixed(2)
            tvUnitValueWaterDrink.text = "L"
            adapter.currentList.let { listConsumption ->
                addDataAdapter(listConsumption, true)
            }
        }
    }

    /**
     * Builds the list the adapter shows: an optional next-reminder row first, then each record
     * tagged with the current unit text. The record models are changed in place.
     */
    private fun addDataAdapter(
        listWaterConsumptionModel: List<WaterConsumptionModel>, waterTypeChange: Boolean
    ) {
        val listWaterConsumptionModelNew = arrayListOf<WaterConsumptionModel>().also { listWaterConsumptionNew ->
            if (!waterTypeChange) {
                listWaterConsumptionNew.add(
                    getItemNextReminder(
                        AppPrefs.get().listReminderSave.listReminder
                            .filter { it.isOnReminder == true }.let { list ->
                                (
                                        AppPrefs.get().isTurnOffNotice || AppUtil.getTimeNextReminder()
                                            .isEmpty() || (!AppPrefs.get().isNotStopWhenGoalReached && AppPrefs.get().isDailyGoalReached)
                                        ) || list.isEmpty()
                            }
                    )
                )
            }
            // On a unit change the incoming list includes the reminder row, so that row also gets
            // the unit text.
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                listWaterConsumptionModel.forEach { water ->
                    water.typeStringWaterUnit = "fl oz"
                    listWaterConsumptionNew.add(water)
                }
            } else {
                listWaterConsumptionModel.forEach { water ->
                    water.typeStringWaterUnit = "ml"
                    listWaterConsumptionNew.add(water)
                }
            }
        }
        binding.rcvTodayRecords.adapter = adapter
        adapter.submitData(listWaterConsumptionModelNew)
    }

    /**
     * The amount field carries the next-reminder label and the time comes from AppUtil.
     * isItemNextReminders is what the click handler checks.
     */
    private fun getItemNextReminder(isEmptyReminder: Boolean): WaterConsumptionModel {
        return WaterConsumptionModel(
            drinkAmount = requireContext().getString(R.string.tv_next_reminder),
            drinkTimer = AppUtil.getTimeNextReminder(),
            isItemNextReminders = true,
            isEmptyReminder = isEmptyReminder
        )
    }

    /**
     * 1500 of 2000 gives 0.75, times 100 gives 75.0, which becomes text, then toFixed(0), then
     * toIntOrNull gives 75 and the label "75%". A null amount or goal leaves the label and the
     * flag untouched and returns 0.01.
     */
    private fun completionPercentage(consumedAmount: Double?, goalAmount: Double?): Float {
        val percent = (goalAmount?.let { goal -> consumedAmount?.let { it / goal } })?.times((100.0)).toString()
            .toDoubleOrNull()?.toFixed(0)?.toIntOrNull()
        percent?.let {
            "$percent%".also { value ->
                binding.tvWaterDailyPercent.text = value
            }
            // Stored as a fraction, so 75 becomes 0.75.
            toWaveValue = it.toFloat() / 100
            if (consumedAmount != null) {
                goalAmount?.let {
                    // The goal counts as reached once the total equals or passes it, so 2000 of
                    // 2000 sets it true.
                    AppPrefs.get().isDailyGoalReached = consumedAmount >= goalAmount
                }
            }
        }
        return if (percent != null) percent.toFloat() / 100 else 0.01f
    }

    /**
     * The row and the saved reminder both get the same text from selected_time_format with
     * two-digit parts. For example, 9 and 5 become "09" and "05".
     */
    fun onTimePicked(selectedHour: Int, selectedMinute: Int) {
        val time = String.format(
            getString(R.string.selected_time_format, selectedHour.toString().padStart(2, '0'), selectedMinute.toString().padStart(2, '0'))
        )
        adapter.updateItemNextReminder(time)

        // The saved list is read, one entry is changed, and the whole object is written back.
        // reminderPosition must be a valid index into it.
        val listReminder = AppPrefs.get().listReminderSave
        listReminder.listReminder[reminderPosition].timer = String.format(
            getString(R.string.selected_time_format, selectedHour.toString().padStart(2, '0'), selectedMinute.toString().padStart(2, '0'))
        )
        AppPrefs.get().listReminderSave = listReminder
        binding.rcvTodayRecords.adapter = adapter
    }

    /**
     * Click positions 0 to 5 must match the order of listViewTypeWaterCups and of the saved cup
     * list.
     */
    override fun initViewListener() {
        binding.run {
            imgChooseTeaDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseTeaDrink, 0)
            }
            imgChooseCocaDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseCocaDrink, 1)
            }
            imgChooseCafeDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseCafeDrink, 2)
            }
            imgChooseMilkTeaDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseMilkTeaDrink, 3)
            }
            imgChooseWaterBottlesDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseWaterBottlesDrink, 4)
            }
            imgChooseWaterContainerDrink.setOnClickListener {
                checkTypeWaterCups(imgChooseWaterContainerDrink, 5)
            }
            imgBellDrink.setOnSingleClickListener {

            }
            imgAddNewCupsWater.setOnClickListener {
                val dialog = NewCupsDrinkDialogFragment.newInstance(listTypeWaterCupsModel)
                // Request codes 70 and 90 are what onActivityResult switches on to tell the two
                // dialogs' results apart.
                dialog.setTargetFragment(this@DrinkFragment, 70)
                fragmentManager?.let { it1 ->
                    dialog.show(it1, "NewCupsDrinkDialogFragment")
                }
            }
            imgTextChangeDailyGoal.setOnSingleClickListener {
                val dialog = DailyGoalDialogFragment()
                dialog.setTargetFragment(this@DrinkFragment, 90)
                fragmentManager?.let { it1 ->
                    dialog.show(it1, "DailyGoalDialogFragment")
                }
            }
        }
    }

    /**
     * Activates only the tapped view, highlights its value text, and saves that position as the
     * single selected cup.
     */
    private fun checkTypeWaterCups(viewCups: View, position: Int) {
        listViewTypeWaterCups.forEach { view ->
            if (view == viewCups) {
                view.isActivated = true
                checkTextTypeWaterCups(listViewTypeWaterCups.indexOf(view))
            } else view.isActivated = false
        }
        updateListTypeCupsWater(position)
    }

    /**
     * Leaves only the entry at position selected. A position outside the list clears every
     * selection.
     */
    private fun updateListTypeCupsWater(position: Int) {
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, save ->
            if (index == position) {
                save.isSelected = true
            } else {
                if (save.isSelected) {
                    save.isSelected = false
                }
            }
        }
        AppPrefs.get().listTypeCupsWaterModel = listTypeWaterCupsModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            70 -> {
                // Get data from the bundle
                val saveBundle: ListTypeCupsWaterModel? = data?.getParcelableExtra("key_water_cups_save_bundle")
                // Each cup's size is replaced by the entry with the same typeWater in the returned
                // bundle. If the bundle is missing or has no match, the size becomes null.
                listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, save ->
                    save.valueWater = saveBundle?.listTypeCupsWater?.find { it.typeWater == save.typeWater }?.valueWater
                }
                AppPrefs.get().listTypeCupsWaterModel = listTypeWaterCupsModel
                upDateUICupsDrink()
            }

            90 -> {
                // The daily goal dialog's result only triggers the view model's updateDailyGoal.
                drinkFragmentViewModel.updateDailyGoal()
            }
        }
    }

    private fun upDateUICupsDrink() {
        // getOrNull skips entries beyond the six text views. A size of 250 shows "250ml", or, with
        // isWaterTypeUnitFlOz set, 0.25 passed through toFixed(2) followed by "l".
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, save ->
            listViewTextValueType.getOrNull(index)?.let {
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    it.text = "${(save.valueWater.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)}l"
                } else {
                    it.text = "${save.valueWater}ml"
                }
            }
        }
    }

    /**
     * Only the label at index gets the selected colour. An index outside the list colours none.
     */
    private fun checkTextTypeWaterCups(index: Int) {
        listViewTextValueType.forEachIndexed { indexIn, textView ->
            if (indexIn == index) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.blue_weight))
            } else {
                textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_text_uncheck_water_item))
            }
        }
    }

    private var toWaveValue = 0f
    private fun initWaveView() {


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initView, so the receiver does not outlive the view.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastUpdateReminderList)
    }

    companion object {}

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
