/*
 * Shows one day's water intake history: a line chart of amounts by time with a daily-goal limit
 * line, the day's total and goal, and a list of records that can be edited or deleted. initView
 * starts view model loads for the list of recorded day ids and for the chosen day's records and
 * goal. initObserver receives them: a combined pair of records and goal drives the labels, chart
 * and list, and the day-id list sets the arrow buttons. The arrows step currentDateIndex through
 * that list and reload the day. Add and edit open a dialog whose result returns through
 * onActivityResult with request code 80 and is saved through the view model. The last accepted
 * records and goal are kept so a unit change can redraw the chart without a new query.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.material.appbar.AppBarLayout
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.DrinkTopAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.customview.CustomDropdownMenu
import com.dorvetor.health.drinkwater.customview.LineChartStyle
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentDetailHistoryDayBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.view.CustomMarkerViewDayHistory
import com.dorvetor.health.drinkwater.viewmodel.DetailHistoryDayViewModel
import java.util.Calendar

/**
 * Also listens to chart selection, so tapping a point turns markers back on after the delete
 * action turned them off.
 */
class DetailHistoryDayFragment : BaseFragment<FragmentDetailHistoryDayBinding>(),
    OnChartValueSelectedListener {

    private val detailHistoryDayViewModel: DetailHistoryDayViewModel by viewModels()
    private lateinit var adapter: DrinkTopAdapter

    /**
     * Day ids in the order the view model emits them; assigned only in the
     * listDayIdWaterConsumption observer and read by updateButtonStates and the arrow listeners.
     */
    private lateinit var listAllDayRecordHistory: List<String>
    /**
     * Position of the shown day in listAllDayRecordHistory, taken from indexOf(dayIdHistory). It
     * is -1 when the argument is missing or not in the list, which disables the left arrow; with
     * any days listed, pressing right then moves to index 0.
     */
    private var currentDateIndex: Int = 0
    /**
     * Day id given to new records from the add button; starts as today and is replaced by the
     * goal's dayId after each accepted combined emission.
     */
    private var currentDateId: String =
        DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

    /**
     * Goal and total are kept in ml so the unit setup methods can reformat them without reloading;
     * for example, 2500 shows as 2500 in ml, or as 2500 / 1000 = 2.5 passed to toFixed(2) in the
     * other branch.
     */
    private var valueDailyGoalOfDayUnitMl: Int = 0
    private var valueTotalDrinkAmountOfDayUnitMl: Int = 0
    /**
     * Guards the one-time requestLayout in the app bar offset listener; cleared after each
     * combined-data update so the next full expansion lays out again.
     */
    private var isRequestDoneLayOut: Boolean = false

    /**
     * The last records and goal accepted by the combined observer, reused by the unit observer to
     * redraw. While either is null, a unit change relabels the view but draws nothing.
     */
    private var listWaterConsumptionModelDaySave: List<WaterConsumptionModel>? = null
    private var waterGoalDaySave: WaterGoal? = null

    /**
     * Day id passed in the arguments under DAY_ID_HISTORY; null or empty makes initView load today
     * instead.
     */
    private var dayIdHistory: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            dayIdHistory = it.getString(DAY_ID_HISTORY)
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDetailHistoryDayBinding {
        return FragmentDetailHistoryDayBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.apply {
            header.btnLeft.run {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_back)
            }
        }
        initChartView()

        // Fills listAllDayRecordHistory through its observer, which also sets the arrow states.
        detailHistoryDayViewModel.getListDayIdWaterConsumptionData()
        if (!dayIdHistory.isNullOrEmpty()) {
            getDataHistoryFromDb(dayIdHistory!!)
        } else {
            getDataHistoryFromDb(
                DateUtil.getCurrentDateFormatted(
                    Calendar.getInstance().time
                )
            )
        }

        // Each row's callback opens a dropdown whose first action edits the record and whose
        // second deletes it. Markers are switched off before the delete, and onValueSelected
        // switches them on again when a point is next chosen.
        adapter = DrinkTopAdapter(requireContext()) { model, view, _ ->
            CustomDropdownMenu(
                requireContext(),
                view,
                {
                    goEditDrinkHistory(model, true)
                },
                {
                    binding.chartHistory.setDrawMarkers(false)
                    detailHistoryDayViewModel.deleteWaterConsumption(model)
                }).show()
        }
        binding.rcvTodayRecords.run {
            adapter = this@DetailHistoryDayFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Both queries feed combinedLiveDataHistoryDay. The observer drops a pair whose records and
     * goal carry different day ids, so a half left over from the previous day is not drawn.
     */
    private fun getDataHistoryFromDb(dayId: String) {
        detailHistoryDayViewModel.getDataDrinkRecord(dayId)
        detailHistoryDayViewModel.getDailyGoalByDayId(dayId)
    }

    /**
     * Prepares the cup-type list from AppPrefs for the dialog. When editing, the type matching the
     * record's drinkType is marked selected and takes its amount, and every type takes the
     * record's time. When adding, the list is passed as stored.
     */
    private fun goEditDrinkHistory(
        model: WaterConsumptionModel,
        isEditDrinkHistory: Boolean
    ) {
        val listTypeCupsWaterTemp = AppPrefs.get().listTypeCupsWaterModel

        if (isEditDrinkHistory) {
            listTypeCupsWaterTemp.listTypeCupsWater.forEach { save ->
                save.isSelected = model.drinkType == save.typeWater
                save.timerDrink = model.drinkTimer
                if (model.drinkType == save.typeWater) {
                    // toIntOrNull leaves valueWater null if the stored amount is not an integer
                    // string, such as "250.5".
                    save.valueWater = model.drinkAmount.toIntOrNull()
                }
            }
        }

        val dialog = EditDrinkHistoryDialogFragment.newInstance(
            listTypeCupsWaterTemp,
            model,
            isEditDrinkHistory
        )
        // Request code 80 must match the branch in onActivityResult, where the dialog's result is
        // read.
        dialog.setTargetFragment(this@DetailHistoryDayFragment, 80)

        // fragmentManager is nullable here; when it is null the dialog is simply not shown.
        fragmentManager?.let {
            dialog.show(it, "EditDrinkHistoryDialogFragment")
        }
    }

    override fun initObserver() {
        // Captured once when the observers are set up, then compared with each day id to choose
        // between the R.string.tv_history_day title and the plain date.
        val currentDateIdTemp = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        detailHistoryDayViewModel.combinedLiveDataHistoryDay.observe(
            viewLifecycleOwner
        ) { (listWaterConsumptionModelDay, waterGoalDay) ->
            if (listWaterConsumptionModelDay.isNotEmpty() && listWaterConsumptionModelDay[0].dayId != waterGoalDay.dayId) {
                return@observe
            }

            listWaterConsumptionModelDaySave = listWaterConsumptionModelDay
            waterGoalDaySave = waterGoalDay

            applyDataWaterConsumptionHistoryDay(
                listWaterConsumptionModelDay,
                waterGoalDay,
                currentDateIdTemp
            )

            // Later adds from the plus button go to this day.
            currentDateId = waterGoalDay.dayId

            isRequestDoneLayOut = false
        }

        detailHistoryDayViewModel.listDayIdWaterConsumption.observe(viewLifecycleOwner) {
            // indexOf returns -1 when dayIdHistory is null or not in the list; this includes the
            // case where initView fell back to today.
            currentDateIndex = it.indexOf(dayIdHistory)
            listAllDayRecordHistory = it.toMutableList()
            updateDateInView(currentDateIndex)
        }

        // Any value other than "fl oz" takes the ml layout. After relabelling, the saved day is
        // redrawn so the chart points and goal line use the matching scale.
        detailHistoryDayViewModel.typeUnitWater.observe(viewLifecycleOwner) { typeUnit ->
            if (typeUnit == "fl oz") {
                setUpViewToLWater()
            } else {
                setUpViewToMlWater()
            }

            waterGoalDaySave?.let { waterGoal ->
                listWaterConsumptionModelDaySave?.let {
                    drawChart(it, waterGoalDay = waterGoal)
                }
            }
        }
    }

    /**
     * With records, the titles and total come from setTextTimerHistory and the chart from
     * drawChart. With none, the titles are built from the goal's dayId, the total shows 0 and a
     * chart with no points and only the goal line is drawn. In both cases the list is refreshed
     * and the goal text and valueDailyGoalOfDayUnitMl are updated.
     */
    private fun applyDataWaterConsumptionHistoryDay(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>,
        waterGoalDay: WaterGoal,
        currentDateId: String
    ) {
        if (listWaterConsumptionModelDay.isNotEmpty()) {
            setTextTimerHistory(listWaterConsumptionModelDay, currentDateId)
            drawChart(listWaterConsumptionModelDay, waterGoalDay)
        } else {
            // The empty day uses the week style rather than the day style; removeAllLimitLines
            // first keeps the previous day's goal line from staying on the chart.
            binding.chartHistory.axisLeft.removeAllLimitLines()
            LineChartStyle.styleChartWeekHistory(binding.chartHistory)

            context?.let { context ->
                if (waterGoalDay.dayId == currentDateId) {
                    binding.tvHistoryDay.text = context.getString(
                        R.string.tv_history_day, DateUtil.formatDayHistory(
                            waterGoalDay.dayId,
                            context
                        )
                    )
                } else {
                    binding.tvHistoryDay.text =
                        DateUtil.formatDayHistory(waterGoalDay.dayId, context)
                }
                binding.valueWaterDrinkHistory.text = "0"
                binding.tvTimerHistory.text =
                    DateUtil.formatDayHistory(waterGoalDay.dayId, context)
            }
            // The ml total that a later unit switch shows, as setTextTimerHistory keeps it.
            valueTotalDrinkAmountOfDayUnitMl = 0

            // Added after the limit lines were cleared, so this is the chart's only limit line.
            val dailyGoalLimitLineChart = LimitLine(waterGoalDay.waterGoalValue.toFloat(), "").apply {
                lineWidth = .5f
                labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                textSize = 10f
            }
            binding.chartHistory.axisLeft.addLimitLine(dailyGoalLimitLineChart)

            // An empty LineData removes the previous day's points; notifyDataSetChanged and then
            // invalidate recompute and redraw the chart.
            val data = LineData()
            binding.chartHistory.data = data
            binding.chartHistory.visibility = View.VISIBLE
            binding.chartHistory.notifyDataSetChanged()
            binding.chartHistory.invalidate()
        }
        addDataAdapter(listWaterConsumptionModelDay)
        binding.valueWaterDrinkDailyGoalHistory.text =
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                // For example, a goal of 2000 becomes 2000 / 1000 = 2.0, which is passed to
                // toFixed(2).
                waterGoalDay.waterGoalValue.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
            } else {
                waterGoalDay.waterGoalValue.toString()
            }
        valueDailyGoalOfDayUnitMl = waterGoalDay.waterGoalValue
    }

    /**
     * Rebuilds the chart for one day. It sets the Y range from the day's total, turns the
     * hour-merged and summed records into entries of time against amount, installs a marker built
     * from the merged records, adds the goal limit line and replaces the chart data.
     */
    private fun drawChart(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>,
        waterGoalDay: WaterGoal
    ) {
        binding.chartHistory.axisLeft.removeAllLimitLines()
        // Each drinkAmount must parse as an Int here; a non-integer string makes toInt throw.
        val totalDrinkAmount = listWaterConsumptionModelDay.sumOf { it.drinkAmount.toInt() }
        // Above 3000 the axis is rounded down to the thousand and given 2000 of headroom
        if (totalDrinkAmount > 3000) {
            // For example, a total of 3450 gives a remainder of 450 and 3450 - 450 + 2000 = 5000.
            // At 3000 or below, the style's own range applies.
            val remainder = totalDrinkAmount % 1000
            val newValue = totalDrinkAmount - remainder + 2000
            LineChartStyle.styleChartDayHistory(binding.chartHistory, newValue.toFloat())
        } else {
            LineChartStyle.styleChartDayHistory(binding.chartHistory)
        }
        val list: MutableList<Entry> = ArrayList()
        // The merged list goes through AppUtil.sumDrinkAmountConsumptionDayHistory and is sorted
        // by drinkTimer, so entries are added in time order.
        val listWaterConsumptionModelDayMerged =
            AppUtil.mergeWaterConsumptionModelsByHour(listWaterConsumptionModelDay)
        val listWaterConsumptionModelDaySorted =
            AppUtil.sumDrinkAmountConsumptionDayHistory(listWaterConsumptionModelDayMerged)
                .sortedBy { it.drinkTimer }
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            listWaterConsumptionModelDaySorted.forEach {
                // Amounts that fail to parse are skipped here, so this branch can produce fewer
                // entries than the records it reads.
                val drinkAmountToFlOz =
                    it.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)?.toFloatOrNull()
                drinkAmountToFlOz?.let { amount ->
                    list.add(
                        Entry(
                            DateUtil.convertTimeToFloat(it.drinkTimer),
                            amount
                        )
                    )
                }
            }
        } else {
            // In ml each amount is plotted unscaled; toFloat throws on a non-numeric string.
            listWaterConsumptionModelDaySorted.forEach {
                list.add(
                    Entry(
                        DateUtil.convertTimeToFloat(it.drinkTimer),
                        it.drinkAmount.toFloat()
                    )
                )
            }
        }

        val set1 = LineDataSet(list, "")
        LineChartStyle.styleLineDataSet(set1)

        // LineChartStyle builds the final data-set list from the entries and the styled set1; only
        // that list is plotted.
        val dataSets: ArrayList<ILineDataSet> = LineChartStyle.getArrayListLineDataSet(list, set1)

        // The marker receives the hour-merged records without the summing and sorting applied to
        // the plotted entries.
        val listWaterConsumptionModelDayMergedResult =
            AppUtil.mergeWaterConsumptionModelsByHour(listWaterConsumptionModelDay)

        initMakeView(listWaterConsumptionModelDayMergedResult)
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            // Same scaling as the plotted points, for example 2000 to 2.0, so the goal line sits
            // on the same axis. A null at any step adds no goal line.
            waterGoalDay.waterGoalValue.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
                ?.toFloatOrNull()?.let { goalAmount ->
                    val dailyGoalLimitLineChart = LimitLine(goalAmount, "").apply {
                        lineWidth = .5f
                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                        textSize = 10f
                    }
                    binding.chartHistory.axisLeft.addLimitLine(dailyGoalLimitLineChart)
                }
        } else {
            val dailyGoalLimitLineChart =
                LimitLine(waterGoalDay.waterGoalValue.toFloat(), "").apply {
                    lineWidth = .5f
                    labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                    textSize = 10f
                }
            binding.chartHistory.axisLeft.addLimitLine(dailyGoalLimitLineChart)
        }

        // Replacing the data followed by notifyDataSetChanged and invalidate redraws the chart
        // with the new entries and limit line.
        val data = LineData(dataSets)
        binding.chartHistory.data = data
        binding.chartHistory.visibility = View.VISIBLE
        binding.chartHistory.notifyDataSetChanged()
        binding.chartHistory.invalidate()
    }

    /**
     * Relabels the view to ml and restores the kept ml values. It then re-submits the adapter's
     * current list so addDataAdapter stamps every row with the new unit string.
     */
    private fun setUpViewToMlWater() {
        binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_ml)
        binding.tvUnitValueWaterSecond.text = requireContext().getString(R.string.tv_ml)
        binding.valueWaterDrinkHistory.text = valueTotalDrinkAmountOfDayUnitMl.toString()
        binding.valueWaterDrinkDailyGoalHistory.text = valueDailyGoalOfDayUnitMl.toString()
        val currentList = adapter.currentList
        addDataAdapter(currentList)
    }

    /**
     * The labels read "L" while the stored ml values are divided by 1000, so 1750 becomes 1.75
     * before toFixed(2).
     */
    private fun setUpViewToLWater() {
        binding.tvUnitValueWater.text = "L"
        binding.tvUnitValueWaterSecond.text = "L"
        binding.valueWaterDrinkHistory.text =
            valueTotalDrinkAmountOfDayUnitMl.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
        binding.valueWaterDrinkDailyGoalHistory.text =
            valueDailyGoalOfDayUnitMl.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
        val currentList = adapter.currentList
        addDataAdapter(currentList)
    }

    /**
     * Uses the first record's dayId for both titles. An empty list changes nothing, which is why
     * applyDataWaterConsumptionHistoryDay handles the empty case itself.
     */
    private fun setTextTimerHistory(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>,
        currentDateId: String
    ) {
        listWaterConsumptionModelDay.firstOrNull()?.let { model ->
            context?.let { context ->
                if (model.dayId == currentDateId) {
                    binding.tvHistoryDay.text =
                        context.getString(
                            R.string.tv_history_day,
                            DateUtil.formatDayHistory(model.dayId, context)
                        )
                } else {
                    binding.tvHistoryDay.text = DateUtil.formatDayHistory(model.dayId, context)
                }
                binding.tvTimerHistory.text = DateUtil.formatDayHistory(model.dayId, context)
            }
            // The total comes from AppUtil.calculateTotalDrinkAmount and is kept in ml whatever
            // unit is shown.
            val result = AppUtil.calculateTotalDrinkAmount(listWaterConsumptionModelDay)
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                binding.valueWaterDrinkHistory.text =
                    result.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
            } else {
                binding.valueWaterDrinkHistory.text = result.toString()
            }
            valueTotalDrinkAmountOfDayUnitMl = result
        }
    }

    /**
     * A new marker is built on every draw from the given records, and chartView ties it to this
     * chart before it is installed.
     */
    private fun initMakeView(listWaterConsumptionModel: List<WaterConsumptionModel>) {
        val customMarkerViewDayHistory = CustomMarkerViewDayHistory(
            requireContext(),
            R.layout.custom_marker_view,
            listWaterConsumptionModel
        )
        customMarkerViewDayHistory.chartView = binding.chartHistory
        binding.chartHistory.marker = customMarkerViewDayHistory
    }

    /**
     * Each record is copied with isHistoryData = true and the current unit string, so the passed
     * models are left unchanged. The adapter is then assigned to the RecyclerView again.
     */
    private fun addDataAdapter(listWaterConsumptionModel: List<WaterConsumptionModel>) {
        val unit = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            "fl oz"
        } else {
            "ml"
        }
        val copier = listWaterConsumptionModel.toMutableList().map { result ->
            result.copy(isHistoryData = true, typeStringWaterUnit = unit)
        }
        adapter.submitData(copier)
        binding.rcvTodayRecords.adapter = adapter
    }

    private fun updateDateInView(index: Int) {
        updateButtonStates(index)
    }

    /**
     * Enables the left arrow only above index 0 and the right arrow only below the last index, and
     * dims a disabled arrow to 0.2 alpha. For example, with 3 days, index 2 disables the right
     * arrow.
     */
    private fun updateButtonStates(index: Int) {
        binding.imgArrowLeftHistory.isEnabled = index > 0
        binding.imgArrowRightHistory.isEnabled = index < listAllDayRecordHistory.size - 1
        if (binding.imgArrowLeftHistory.isEnabled) {
            binding.imgArrowLeftHistory.alpha = 1f
        } else {
            binding.imgArrowLeftHistory.alpha = 0.2f
        }

        if (binding.imgArrowRightHistory.isEnabled) {
            binding.imgArrowRightHistory.alpha = 1f
        } else {
            binding.imgArrowRightHistory.alpha = 0.2f
        }
    }

    override fun initViewListener() {
        binding.header.btnLeft.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        binding.imgAddHistoryDrink.setOnSingleClickListener {
            // A blank record for currentDateId, opened in add mode, so onActivityResult sends the
            // result to addWaterConsumption.
            goEditDrinkHistory(WaterConsumptionModel(dayId = currentDateId), false)
        }

        binding.imgArrowLeftHistory.setOnSingleClickListener {
            // Steps one day in list order, refreshes the arrows and reloads; the combined observer
            // then updates the screen.
            if (currentDateIndex > 0) {
                currentDateIndex--
                updateDateInView(currentDateIndex)
                getDataHistoryFromDb(listAllDayRecordHistory[currentDateIndex])
            }
        }

        binding.imgArrowRightHistory.setOnSingleClickListener {
            if (currentDateIndex < listAllDayRecordHistory.size - 1) {
                currentDateIndex++
                updateDateInView(currentDateIndex)
                getDataHistoryFromDb(listAllDayRecordHistory[currentDateIndex])
            }
        }
        // When the app bar is fully expanded (offset 0), it requests one layout.
        // isRequestDoneLayOut stops repeats until the next data update resets it.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (verticalOffset == 0) {
                if (!isRequestDoneLayOut) {
                    binding.appBarLayout.requestLayout()
                    isRequestDoneLayOut = true
                }
            }
        })
    }

    /**
     * Applies the default day style and sets the unit labels from the stored preference before any
     * data arrives; the fl oz setting uses the same "L" label as setUpViewToLWater.
     */
    private fun initChartView() {
        LineChartStyle.styleChartDayHistory(binding.chartHistory)
        binding.chartHistory.setOnChartValueSelectedListener(this)

        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            binding.tvUnitValueWater.text = "L"
            binding.tvUnitValueWaterSecond.text = "L"
        } else {
            binding.tvUnitValueWater.text = "ml"
            binding.tvUnitValueWaterSecond.text = "ml"
        }
    }

    /**
     * Only RESULT_OK with request code 80 is handled. With the edit flag true, the returned record
     * updates the stored one; otherwise its day, amount, type and time are added as a new record.
     * A missing record does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            80 -> {
                val returnValue: WaterConsumptionModel? =
                    data?.getParcelableExtra("key_water_consumption_model_change")

                // This is null when data is null, so only an explicit true counts as an edit.
                val isEditDrinkHistory = data?.getBooleanExtra("key_is_edit_drink_history", false)
                returnValue?.let { waterConsumptionModel ->
                    if (isEditDrinkHistory == true) {
                        detailHistoryDayViewModel.updateWaterConsumptionHistory(
                            waterConsumptionModel
                        )
                    } else {
                        detailHistoryDayViewModel.addWaterConsumption(
                            waterConsumptionModel.dayId,
                            waterConsumptionModel.drinkAmount,
                            waterConsumptionModel.drinkType,
                            waterConsumptionModel.drinkTimer
                        )
                    }
                }
            }
        }
    }

    /**
     * Selecting a point turns on markers that the delete action switched off; the rest only logs
     * the entry and the chart's visible and full ranges.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.chartHistory.setDrawMarkers(true)
        Log.i("Entry selected", e.toString())
        Log.i(
            "LOW HIGH",
            "low: " + binding.chartHistory.lowestVisibleX + ", high: "
                    + binding.chartHistory.highestVisibleX
        )
        Log.i(
            "MIN MAX", "xMin: " + binding.chartHistory.xChartMin
                    + ", xMax: " + binding.chartHistory.xChartMax
                    + ", yMin: " + binding.chartHistory.yChartMin
                    + ", yMax: " + binding.chartHistory.yChartMax
        )
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    companion object {
        /**
         * Argument key read in onCreate for the day to show.
         */
        const val DAY_ID_HISTORY = "day_id_history"
    }


}
