/*
 * Shows one day of drink history: a line chart of intake over the day with a goal line, the day's
 * total and goal, and a list of records, with arrows to step between recorded days. initView asks
 * HistoryDayViewModel for the list of recorded day ids and for today's records and goal, and
 * initObserver renders whatever the combined records-plus-goal stream emits. Arrow taps move
 * currentDateIndex over listAllDayRecordHistory and request that day's data again. Adding or
 * editing opens EditDrinkHistoryDialogFragment, and its result comes back through onActivityResult
 * and goes on to the view model. The last rendered list and goal are cached in the fragment, so a
 * change of water unit can redraw the chart without a new load.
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
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.LimitLine.LimitLabelPosition
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.DrinkTopAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.customview.CustomDropdownMenu
import com.dorvetor.health.drinkwater.customview.LineChartStyle
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentHistoryDayBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.view.CustomMarkerViewDayHistory
import com.dorvetor.health.drinkwater.viewmodel.HistoryDayViewModel
import java.util.Calendar

/**
 * Also acts as the chart's selection listener, which is the only place where chart markers are
 * turned back on.
 */
class HistoryDayFragment : BaseFragment<FragmentHistoryDayBinding>(), OnChartValueSelectedListener {

    private val historyDayViewModel by viewModels<HistoryDayViewModel>()
    private lateinit var adapter: DrinkTopAdapter
    /**
     * Day id now on screen. It starts as today's formatted date and is replaced by the goal day of
     * each accepted emission. It is the day given to new records and the value looked up in the
     * day-id list to find the arrow position.
     */
    private var currentDateId: String = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHistoryDayBinding = FragmentHistoryDayBinding.inflate(inflater, container, false)

    /**
     * The chart is styled and its listener attached first. The view model is then asked for the
     * day list and for today's data, and the adapter is created and attached to the RecyclerView.
     */
    override fun initView() {
        initChartView()
        // 1. Lấy danh sách ngày
        historyDayViewModel.getListDayIdWaterConsumptionData()
        getDataHistoryFromDb(DateUtil.getCurrentDateFormatted(Calendar.getInstance().time))
        // Tapping a row opens a dropdown anchored to that row. Edit opens the dialog in edit mode.
        // Delete first hides chart markers so that no marker stays open over data that is about to
        // change.
        adapter = DrinkTopAdapter(requireContext()) { drinkItemModel: WaterConsumptionModel, it: View, position ->
            CustomDropdownMenu(
                context = requireContext(),
                anchorView = it,
                onEditClick = {
                    goEditDrinkHistory(drinkItemModel, true)
                },
                onDeleteClick = {
                    binding.chartHistory.setDrawMarkers(false)
                    historyDayViewModel.deleteWaterConsumption(drinkItemModel)
                },
            ).show()
        }
        binding.rcvTodayRecords.adapter = adapter
        binding.rcvTodayRecords.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
    }

    /**
     * Records and goal are requested separately for the same day; initObserver renders only when
     * both halves of the combined stream refer to one day.
     */
    private fun getDataHistoryFromDb(dayId: String) {
        historyDayViewModel.getDataDrinkRecord(dayId)
        historyDayViewModel.getDailyGoalByDayId(dayId)
    }

    /**
     * In edit mode every cup type gets the record's time and only the matching type is marked
     * selected, with its amount set from the record (null if the amount is not an integer string).
     * In add mode the stored cup list is passed unchanged. The dialog is targeted at this fragment
     * with request code 80 so that its result arrives in onActivityResult; with no
     * fragmentManager, nothing is shown.
     */
    fun goEditDrinkHistory(
        waterConsumptionModel: WaterConsumptionModel, isEditDrinkHistory: Boolean
    ) {
        val listTypeCupsWaterModel = AppPrefs.get().listTypeCupsWaterModel
        if (isEditDrinkHistory) {
            listTypeCupsWaterModel.listTypeCupsWater.forEach { typeCupsWaterModel ->
                typeCupsWaterModel.isSelected = waterConsumptionModel.drinkType == typeCupsWaterModel.typeWater
                typeCupsWaterModel.timerDrink = waterConsumptionModel.drinkTimer
                if (waterConsumptionModel.drinkType == typeCupsWaterModel.typeWater) {
                    typeCupsWaterModel.valueWater = waterConsumptionModel.drinkAmount.toIntOrNull()
                }
            }
        }
        val editDrinkHistoryDialogFragment: EditDrinkHistoryDialogFragment = EditDrinkHistoryDialogFragment.newInstance(
            listTypeCupsWaterModel, waterConsumptionModel, isEditDrinkHistory
        )
        editDrinkHistoryDialogFragment.setTargetFragment(this, REQUEST_GO_EDIT_DRINK_HISTORY)
        editDrinkHistoryDialogFragment.show(
            fragmentManager ?: return,
            EditDrinkHistoryDialogFragment::class.java.simpleName
        )
    }

    /**
     * currentDay is taken once, when the observers are registered, and decides whether a day's
     * header uses the "today" string.
     */
    override fun initObserver() {
        val currentDay = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        historyDayViewModel.combinedLiveDataHistoryDay.observe(this.viewLifecycleOwner) {
            val (listWaterConsumptionModelDay, waterGoalDay) = it
            // Skips an emission whose records and goal belong to different days, as when an arrow
            // tap has loaded new records while the goal is still from the old day. An empty list
            // is always accepted because it has no day to compare.
            if (listWaterConsumptionModelDay.isNotEmpty() && listWaterConsumptionModelDay.first().dayId != waterGoalDay.dayId) {
                return@observe
            }
            // Cached so that the unit observer can redraw the chart later without reloading.
            this.listWaterConsumptionModelDaySave = it.first
            this.waterGoalDaySave = it.second
            currentDateId = waterGoalDay.dayId
            applyDataWaterConsumptionHistoryDay(listWaterConsumptionModelDay, waterGoalDay, currentDay)
            // Lets the app-bar listener request one more layout the next time it is fully
            // expanded.
            isRequestDoneLayOut = false
        }

        // When the shown day is not in the list, as with today before any record exists, the index
        // becomes dates.size, one past the end. For example, with dates [d1,d2,d3] the index is 3:
        // left is enabled and right is not, and one left tap loads d3.
        historyDayViewModel.listDayIdWaterConsumption.observe(viewLifecycleOwner) { dates ->
            // Tìm ngày hiện tại
            val shownIndex = dates.indexOf(currentDateId)
            currentDateIndex = if (shownIndex >= 0) shownIndex else dates.size
            listAllDayRecordHistory = dates.toMutableList()
            updateDateInView(currentDateIndex)
        }

        // The value "fl oz" switches labels to "L" and divides values by 1000; any other value
        // uses ml. The chart is redrawn only if a list and a goal have already been cached, so
        // nothing is drawn before the first data emission.
        historyDayViewModel.typeUnitWater.observe(viewLifecycleOwner) { typeUnitWater ->
            if (typeUnitWater == "fl oz") {
                setUpViewToLWater()
            } else {
                setUpViewToMlWater()
            }
            waterGoalDaySave?.let { waterGoalDay ->
                listWaterConsumptionModelDaySave?.let {
                    drawChart(it, waterGoalDay)
                }
            }
        }
    }

    private var listWaterConsumptionModelDaySave: List<WaterConsumptionModel>? = null
    private var waterGoalDaySave: WaterGoal? = null

    /**
     * Goal and total are kept as stored ml integers so that unit switches can reformat them
     * without the data.
     */
    private var valueDailyGoalOfDayUnitMl: Int = 0
    private var valueTotalDrinkAmountOfDayUnitMl: Int = 0
    /**
     * A day with records gets its header, total and chart from setTextTimerHistory and drawChart.
     * An empty day clears the old goal line, restores the default axis, shows 0, draws the goal
     * line at the stored goal value and sets an empty LineData. Both cases then refresh the list
     * and the goal text.
     */
    private fun applyDataWaterConsumptionHistoryDay(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>, waterGoalDay: WaterGoal, currentDay: String?
    ) {
        if (listWaterConsumptionModelDay.isNotEmpty()) {
            // 1. Cập nhật thông tin thời gian
            setTextTimerHistory(listWaterConsumptionModelDay, currentDay)
            drawChart(listWaterConsumptionModelDay,waterGoalDay)
        } else {
            valueTotalDrinkAmountOfDayUnitMl = 0
            binding.chartHistory.axisLeft.removeAllLimitLines()
            LineChartStyle.styleChartDayHistory(binding.chartHistory)
            context?.let {
                if (waterGoalDay.dayId == currentDay) {
                    binding.tvHistoryDay.text = it.getString(R.string.tv_history_day, DateUtil.formatDayHistory(waterGoalDay.dayId, it))
                } else {
                    binding.tvHistoryDay.text = DateUtil.formatDayHistory(waterGoalDay.dayId, it)
                }
                binding.valueWaterDrinkHistory.text = (0).toString()
                binding.tvTimerHistory.text = DateUtil.formatDayHistory(waterGoalDay.dayId, it)
            }

            val limitLabel = LimitLine(waterGoalDay.waterGoalValue.toFloat(), "").apply {
                lineWidth = 0.5f
                labelPosition = LimitLabelPosition.RIGHT_TOP
                textSize = 10f
            }
            binding.chartHistory.axisLeft.addLimitLine(limitLabel)
            val lineData = LineData()
            binding.chartHistory.data = lineData
            binding.chartHistory.visibility = View.VISIBLE
            binding.chartHistory.notifyDataSetChanged()
            binding.chartHistory.invalidate()
        }

        // 4. Cập nhật dữ liệu adapter
        addDataAdapter(listWaterConsumptionModelDay)

        // 5. Cập nhật mục tiêu hằng ngày
        binding.valueWaterDrinkDailyGoalHistory.text = if (AppPrefs.get().isWaterTypeUnitFlOz) {
            // With the flag set, the goal is divided by 1000 before toFixed(2), so 2000 becomes
            // 2.0 before formatting; otherwise the raw integer is shown.
            waterGoalDay.waterGoalValue.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
        } else {
            waterGoalDay.waterGoalValue.toString()
        }
        valueDailyGoalOfDayUnitMl = waterGoalDay.waterGoalValue
    }

    /**
     * The y-axis maximum is raised only above 3000: the total is rounded down to a thousand and
     * 2000 is added, so 3450 → 3450 − 450 + 2000 = 5000. Each drinkAmount must be an integer
     * string, because String.toInt throws on anything else.
     */
    private fun drawChart(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>,
        waterGoalDay: WaterGoal
    ) {
        binding.chartHistory.axisLeft.removeAllLimitLines()
        val totalDrinkAmount: Int = listWaterConsumptionModelDay.sumOf { it.drinkAmount.toInt() }
        if (totalDrinkAmount > 3000) {
            val adjustedMax = totalDrinkAmount - (totalDrinkAmount % 1000) + 2000
            LineChartStyle.styleChartDayHistory(binding.chartHistory, adjustedMax.toFloat())
        } else {
            LineChartStyle.styleChartDayHistory(binding.chartHistory)
        }
        val entries = ArrayList<Entry>()
        // Records are merged by hour and passed through the second AppUtil step, then sorted by
        // time so entries go in rising x, which MPAndroidChart line data needs to render
        // correctly.
        val finalDrinkHistoryModel =
            AppUtil.sumDrinkAmountConsumptionDayHistory(
                AppUtil.mergeWaterConsumptionModelsByHour(listWaterConsumptionModelDay)
            ).sortedBy { it.drinkTimer }
        // 4. Biểu đồ
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            // Amounts that fail to parse are dropped rather than plotted at zero.
            finalDrinkHistoryModel.forEach {
                it.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)?.toFloatOrNull()?.let { valueWater ->
                    entries.add(Entry(DateUtil.convertTimeToFloat(it.drinkTimer), valueWater))
                }
            }
        } else {
            finalDrinkHistoryModel.forEach { entries.add(Entry(DateUtil.convertTimeToFloat(it.drinkTimer), it.drinkAmount.toFloat())) }
        }
        val lineDataSet = LineDataSet(entries, "")
        LineChartStyle.styleLineDataSet(lineDataSet)
        val lineDataSets = LineChartStyle.getArrayListLineDataSet(entries, lineDataSet)
        // The marker gets the hour-merged list from before the second AppUtil step, not the list
        // that was plotted.
        initMakeView(
            AppUtil.mergeWaterConsumptionModelsByHour(
                listWaterConsumptionModelDay
            )
        )
        // 7. Dữ liệu biểu đồ
        val lineData = if (lineDataSets.isNotEmpty()) LineData(lineDataSets) else LineData()

        // 8. Cập nhật mục tiêu nước
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            waterGoalDay.waterGoalValue.toString()
                .toDoubleOrNull()?.div(1000)?.toFixed(2)
                ?.toFloatOrNull()?.let {
                    val limitLabel = LimitLine(it, "").apply {
                        lineWidth = 0.5f
                        labelPosition = LimitLabelPosition.RIGHT_TOP
                        textSize = 10f
                    }
                    binding.chartHistory.axisLeft.addLimitLine(limitLabel)
                }
        } else {
            val limitLabel = LimitLine(waterGoalDay.waterGoalValue.toFloat(), "").apply {
                lineWidth = 0.5f
                labelPosition = LimitLabelPosition.RIGHT_TOP
                textSize = 10f
            }
            binding.chartHistory.axisLeft.addLimitLine(limitLabel)
        }


        // Setting data alone does not repaint; notifyDataSetChanged recomputes the axis ranges and
        // invalidate redraws.
        binding.chartHistory.data = lineData
        binding.chartHistory.visibility = View.VISIBLE
        binding.chartHistory.notifyDataSetChanged()
        binding.chartHistory.invalidate()
    }

    /**
     * Resubmitting the adapter's current list rewrites each row's unit label to match.
     */
    private fun setUpViewToMlWater() {
        binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_ml)
        binding.tvUnitValueWaterSecond.text = requireContext().getString(R.string.tv_ml)
        binding.valueWaterDrinkHistory.text = valueTotalDrinkAmountOfDayUnitMl.toString()
        binding.valueWaterDrinkDailyGoalHistory.text = valueDailyGoalOfDayUnitMl.toString()
        addDataAdapter(adapter.currentList)
    }

    /**
     * Same cached ml values as the ml setup, shown divided by 1000 under the "L" label.
     */
    private fun setUpViewToLWater() {
        binding.tvUnitValueWater.text = "L"
        binding.tvUnitValueWaterSecond.text = "L"
        binding.valueWaterDrinkHistory.text = valueTotalDrinkAmountOfDayUnitMl.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
        binding.valueWaterDrinkDailyGoalHistory.text = valueDailyGoalOfDayUnitMl.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
        addDataAdapter(adapter.currentList)
    }

    /**
     * The header date comes from the first record only; when that day equals today, the date is
     * wrapped in the tv_history_day string. The total is kept in ml whatever unit is shown.
     */
    private fun setTextTimerHistory(
        listWaterConsumptionModelDay: List<WaterConsumptionModel>,
        formattedCurrentDate: String?
    ) {
        listWaterConsumptionModelDay.firstOrNull()?.let { firstItem ->
            context?.let {
                if (firstItem.dayId == formattedCurrentDate) {
                    binding.tvHistoryDay.text = it.getString(R.string.tv_history_day, DateUtil.formatDayHistory(firstItem.dayId, it))
                } else {
                    binding.tvHistoryDay.text = DateUtil.formatDayHistory(firstItem.dayId, it)
                }
                binding.tvTimerHistory.text = DateUtil.formatDayHistory(firstItem.dayId, it)
            }
            val totalDrinkAmount = AppUtil.calculateTotalDrinkAmount(listWaterConsumptionModelDay)
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                binding.valueWaterDrinkHistory.text =
                    totalDrinkAmount.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
            } else {
                binding.valueWaterDrinkHistory.text = totalDrinkAmount.toString()
            }
            valueTotalDrinkAmountOfDayUnitMl = totalDrinkAmount
        }
    }

    /**
     * Set after one requestLayout while the app bar is fully expanded, and reset by each accepted
     * data emission, so at most one layout request is made per emission.
     */
    private var isRequestDoneLayOut = false

    /**
     * A new marker is built on each redraw and bound to the chart so that it can position itself
     * inside the chart's bounds.
     */
    private fun initMakeView(listWaterConsumptionModel: List<WaterConsumptionModel>) {
        // Create custom MarkerView
        val mv =
            CustomMarkerViewDayHistory(
                requireContext(),
                R.layout.custom_marker_view,
                listWaterConsumptionModel
            )
        mv.chartView = binding.chartHistory

        binding.chartHistory.marker = mv

    }

    /**
     * Each record is copied with the unit label and the history flag, so the caller's list is left
     * as it was.
     */
    private fun addDataAdapter(listWaterConsumptionModelDay: List<WaterConsumptionModel>) {
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            adapter.submitData(listWaterConsumptionModelDay.map {
                it.copy(typeStringWaterUnit = "fl oz", isHistoryData = true)
            })
        } else {
            adapter.submitData(listWaterConsumptionModelDay.map {
                it.copy(typeStringWaterUnit = "ml", isHistoryData = true)
            })
        }
        binding.rcvTodayRecords.adapter = adapter
    }

    // Biến lưu trữ index của ngày hiện tại

    private var currentDateIndex = 0
    /**
     * Set only by the day-id observer; the arrow handlers and updateButtonStates need it to be set
     * before they read it.
     */
    private lateinit var listAllDayRecordHistory: List<String>

    private fun updateDateInView(currentDateIndex: Int) {
        updateButtonStates(currentDateIndex)
    }

    /**
     * Enabling and dimming both follow the index: with size 3, index 0 dims left, and index 2 or 3
     * dims right.
     */
    private fun updateButtonStates(currentDateIndex: Int) {
        // Cập nhật nút mũi tên dựa trên index
        binding.imgArrowLeftHistory.isEnabled = currentDateIndex > 0
        binding.imgArrowRightHistory.isEnabled = currentDateIndex < listAllDayRecordHistory.size - 1

        // Thay đổi màu mũi tên tùy vào trạng thái
        if (binding.imgArrowLeftHistory.isEnabled) {
            binding.imgArrowLeftHistory.alpha = 1F // Màu bình thường
        } else {
            binding.imgArrowLeftHistory.alpha = 0.2f // Mờ nút
        }

        if (binding.imgArrowRightHistory.isEnabled) {
            binding.imgArrowRightHistory.alpha = 1F // Màu bình thường
        } else {
            binding.imgArrowRightHistory.alpha = 0.2f // Mờ nút khi không thể tiến tới
        }
    }

    /**
     * New records are created for the day on screen, not always for today.
     */
    override fun initViewListener() {
        binding.imgAddHistoryDrink.setOnSingleClickListener {
            goEditDrinkHistory(
                waterConsumptionModel = WaterConsumptionModel(dayId = currentDateId),
                isEditDrinkHistory = false
            )
        }

        // Button states change at once, while the header and chart wait for the matching records
        // and goal to arrive.
        binding.imgArrowLeftHistory.setOnSingleClickListener {
            if (currentDateIndex > 0) {
                currentDateIndex--
                updateDateInView(currentDateIndex)
                getDataHistoryFromDb(
                    dayId = listAllDayRecordHistory[currentDateIndex]
                )
            }
        }

        // Di chuyển tới ngày kế tiếp
        binding.imgArrowRightHistory.setOnSingleClickListener {
            if (currentDateIndex < listAllDayRecordHistory.size - 1) {
                currentDateIndex++
                updateDateInView(currentDateIndex)
                getDataHistoryFromDb(
                    dayId = listAllDayRecordHistory[currentDateIndex]
                )
            }
        }
        // Only offset 0, which is the fully expanded app bar, triggers the single layout request.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                if (!isRequestDoneLayOut) {
                    binding.appBarLayout.requestLayout()
                    isRequestDoneLayOut = true
                }
            }
        }
    }

    /**
     * The request code links the dialog to onActivityResult, and the two keys are read from the
     * dialog's result intent.
     */
    companion object {
        private const val REQUEST_GO_EDIT_DRINK_HISTORY = 80
        private const val KEY_WATER_CONSUMPTION_MODEL_CHANGE = "key_water_consumption_model_change"
        private const val KEY_IS_EDIT_DRINK_HISTORY = "key_is_edit_drink_history"

        fun newInstance() = HistoryDayFragment()
    }

    /**
     * The unit labels here are only an initial state; the typeUnitWater observer overwrites them.
     */
    private fun initChartView() {
        LineChartStyle.styleChartDayHistory(binding.chartHistory)
        binding.chartHistory.setOnChartValueSelectedListener(this)

        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.tvUnitValueWater.text = "L"
            binding.tvUnitValueWaterSecond.text = "L"
        } else {
            binding.tvUnitValueWater.text = "ml"
            binding.tvUnitValueWaterSecond.text = "ml"
        }
    }

    /**
     * Only RESULT_OK with the edit request code is handled, and a missing parcel does nothing. An
     * edit flag of true updates the record; anything else adds a new one from the returned fields.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_GO_EDIT_DRINK_HISTORY -> {
                    data?.getParcelableExtra<WaterConsumptionModel>(
                        KEY_WATER_CONSUMPTION_MODEL_CHANGE
                    )?.let { waterConsumptionModel: WaterConsumptionModel ->
                        val isEditDrinkHistory: Boolean? = data?.getBooleanExtra(
                            KEY_IS_EDIT_DRINK_HISTORY, false
                        )
                        if (isEditDrinkHistory == true) {
                            historyDayViewModel.updateWaterConsumptionHistory(
                                waterConsumptionModel
                            )
                        } else {
                            historyDayViewModel.addWaterConsumption(
                                waterConsumptionDate = waterConsumptionModel.dayId,
                                drinkAmountAdd = waterConsumptionModel.drinkAmount,
                                drinkTypeCupsAdd = waterConsumptionModel.drinkType,
                                currentTimerDrink = waterConsumptionModel.drinkTimer
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Markers stay hidden until a point is selected again.
     */
    override fun onPause() {
        super.onPause()
        binding.chartHistory.setDrawMarkers(false)
    }

    /**
     * Selecting a point is what turns markers back on after delete or onPause has hidden them; the
     * remaining lines only log the selection and the chart's visible and axis ranges.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        binding.chartHistory.setDrawMarkers(true)
        Log.i("Entry selected", e.toString())
        Log.i(
            "LOW HIGH",
            "low: " + binding.chartHistory.lowestVisibleX + ", high: " + binding.chartHistory.highestVisibleX
        )
        Log.i(
            "MIN MAX",
            "xMin: " + binding.chartHistory.xChartMin + ", xMax: " + binding.chartHistory.xChartMax + ", yMin: " + binding.chartHistory.yChartMin + ", yMax: " + binding.chartHistory.yChartMax
        )
    }

    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }
}
