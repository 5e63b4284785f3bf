/*
 * Shows water-drinking history as a bar chart of per-day totals over a date range, with a detail
 * panel and record list for one selected day. initView requests the last seven days of records and
 * goals plus today's detail from HistoryWeekViewModel. The observer on
 * combinedLiveDataHistoryRange sorts and merges the records, draws the chart and highlights a bar.
 * Highlighting a bar calls onValueSelected, which requests that day's data for the
 * combinedLiveDataHistoryDay observer to render. The arrows, the range picker, the edit and delete
 * dialog results and the unit check in onResume all feed back through these same requests and
 * observers, sharing the saved range bounds, selected day and chart labels.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.aminography.primecalendar.civil.CivilCalendar
import com.aminography.primecalendar.common.CalendarFactory
import com.aminography.primecalendar.common.CalendarType
import com.aminography.primedatepicker.picker.PrimeDatePicker
import com.aminography.primedatepicker.picker.callback.RangeDaysPickCallback
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.DrinkNewHistoryDayAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.customview.BarChartStyle
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentHistoryDrinkWaterNewBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.view.MarginItemDecoration
import com.dorvetor.health.drinkwater.viewmodel.HistoryWeekViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Implements the chart selection listener so that highlighting a bar, whether by tapping it or by
 * the code's own highlightValue calls, loads that bar's day into the detail panel.
 */
class HistoryDrinkWaterNewFragment :
    BaseFragment<FragmentHistoryDrinkWaterNewBinding>(),
    OnChartValueSelectedListener {
    /**
     * Fragment-scoped view model; its two combined LiveData values drive the range observer and
     * the day observer in initObserver.
     */
    private val historyWeekViewModel: HistoryWeekViewModel by viewModels()

    /**
     * Kept only while the range picker is showing; the dismiss listener resets it to null.
     */
    private var datePicker: PrimeDatePicker? = null
    /**
     * Start and end of the shown range in picker form, used to pre-select the range when the
     * picker opens; they keep their last values if a later conversion fails.
     */
    private var startPrimeCalendar: CivilCalendar? = null
    private var endPrimeCalendar: CivilCalendar? = null

    /**
     * Raw yyyy-MM-dd day ids in bar order, so bar x equals list index; onValueSelected maps a
     * highlight back to its day through it, and every chart draw rebuilds it.
     */
    private val xAxisLabels = ArrayList<String>()
    /**
     * Set when a record is tapped so that the next scroll to that record also collapses the app
     * bar, once.
     */
    private var rangeDayChange = false

    /**
     * Day whose records the detail panel shows; chart redraws after the first one re-highlight
     * this day.
     */
    private var currentDetailDayId: String? = null
    /**
     * While true, the range observer stores data but doesn't rebuild the chart.
     */
    private var isPauseFragment = false
    /**
     * Last highlight reported by the chart, re-applied in onNothingSelected.
     */
    private var lastHighlighted: Highlight? = null
    /**
     * Inclusive bounds of the shown range as yyyy-MM-dd ids; the arrows, the picker and the range
     * requests all read and write them.
     */
    private var startDayIdRange: String? = null
    private var endDayIdRange: String? = null
    /**
     * Merged per-day list last meant for the chart; loadBarchart redraws from it, and an empty
     * list means the no-data view.
     */
    private var listWaterInitCharSave: List<WaterConsumptionModel>? = null
    /**
     * Raw range records and goals from the last accepted range result, kept so onResume can redraw
     * in a new unit without a new request.
     */
    private var listWaterConsumptionModelRangeSave: List<WaterConsumptionModel>? = null
    private var listWaterGoalOfRangeSave: List<WaterGoal>? = null
    /**
     * Each day's records paired with that day's goal; days without a goal are left out.
     */
    private var pairListDataHistoryOfDay: ArrayList<Pair<List<WaterConsumptionModel>, WaterGoal>>? =
        null
    /**
     * False until the first chart draw has run its initial highlight; after that, redraws
     * highlight currentDetailDayId instead.
     */
    private var isDataChange: Boolean = false
    private var valueDailyGoalDayInWeekUnitMl = 0
    private var valueTotalDrinkAmountDayInWeekUnitMl = 0

    /**
     * Limits the app bar's requestLayout to once per range result; the range observer resets it to
     * false.
     */
    private var isRequestDoneLayOut: Boolean = false

    /**
     * Id of the record last opened for editing; after the day list reloads, the list scrolls to
     * the row with this id.
     */
    private var flowWaterId = -1L

    /**
     * The arrow buttons set this to false so redraws don't move the chart viewport; a picker
     * selection sets it back to true.
     */
    private var isDoScroll = true

    private lateinit var drinkNewHistoryDayAdapter: DrinkNewHistoryDayAdapter

    /**
     * Unit preference as of construction; onResume compares it with the current preference to
     * detect a change made elsewhere.
     */
    private var isWaterTypeUnitFlOz = AppPrefs.get().isWaterTypeUnitFlOz()

    companion object {
        fun newInstance(): HistoryDrinkWaterNewFragment {
            val fragment = HistoryDrinkWaterNewFragment()
            return fragment
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHistoryDrinkWaterNewBinding {
        return FragmentHistoryDrinkWaterNewBinding.inflate(inflater, container, false)
    }

    /**
     * Order matters: the chart is styled before the first range data arrives, and the right arrow
     * starts disabled because the initial range ends today.
     */
    override fun initView() {
        binding.tvTimerHistory.isSelected = true
        historyWeekViewModel.getListAllDayIdWaterConsumptionData()

        getDataHistoryDayFromDb(DateUtil.getCurrentDateFormatted(Calendar.getInstance().time))
        initChartView()
        getData7DayToPresentHistoryFromDb(DateUtil.getCurrentDateFormatted(Calendar.getInstance().time))
        binding.imgArrowRightHistory.apply {
            isEnabled = false
            alpha = 0.5f
        }
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            binding.tvUnitValueWater.text = "fl oz"
            binding.tvUnitValueWaterSecond.text = "fl oz"
        } else {
            binding.tvUnitValueWater.text = "ml"
            binding.tvUnitValueWaterSecond.text = "ml"
        }
        initAdapter()

        // The edit dialog returns the changed record under this key; a missing parcel is ignored,
        // otherwise the record goes to the view model.
        childFragmentManager.setFragmentResultListener("water_drink_history_key", this) {
                _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "water_drink_history_change",
                    WaterConsumptionModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("water_drink_history_change") as WaterConsumptionModel?
            }

            result?.let { it ->
                historyWeekViewModel.updateWaterConsumptionHistory(it)
            }
        }

        // Same pattern for the delete dialog: a returned record is passed to the view model for
        // deletion.
        childFragmentManager.setFragmentResultListener(
            "delete_history_top_key",
            this
        ) { _, bundle ->
            val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "water_drink_history_delete",
                    WaterConsumptionModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("water_drink_history_delete") as WaterConsumptionModel?
            }

            result?.let { data ->
                historyWeekViewModel.deleteWaterConsumption(data)
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. A row tap records the row's id and sets
     * rangeDayChange before the edit dialog opens, so the refreshed list can scroll to that row
     * and collapse the app bar.
     */
    private fun initAdapter() {
        activity?.also { activity ->
            drinkNewHistoryDayAdapter = DrinkNewHistoryDayAdapter(
                activity
            ) { drinkOfWaterModelItem, _ ->
                rangeDayChange = true
                flowWaterId = drinkOfWaterModelItem.waterConsumptionId
                showChangeWaterHistoryDialog(drinkOfWaterModelItem)
            }
            binding.rcvTodayRecords.also { recyclerView ->
                recyclerView.adapter = drinkNewHistoryDayAdapter
                recyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                // Adds the margin decoration only if none is present, so a repeated call doesn't
                // stack margins.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(
                        MarginItemDecoration(
                            recyclerView.resources.getDimensionPixelSize(R.dimen._5dp)
                        )
                    )
                }
            }
        }
    }

    /**
     * Shown through childFragmentManager, the manager where initView registers its result
     * listeners, so that the dialog's results reach those listeners.
     */
    private fun showChangeWaterHistoryDialog(drinkOfWaterModelItem: WaterConsumptionModel) {
        ChangeWaterHistoryTopDialogFragment.newInstance(drinkOfWaterModelItem).show(
            childFragmentManager,
            ChangeWaterHistoryTopDialogFragment::class.simpleName
        )
    }

    /**
     * Requests both records and goals for the range, then stores the bounds and updates the header
     * text; the range observer renders the reply.
     */
    private fun getDataRangeHistoryFromDb(startRangeDay: String, endRangeDay: String) {
        historyWeekViewModel.getListWaterConsumptionDataRange(startRangeDay, endRangeDay)
        historyWeekViewModel.getListWaterGoalByWeek(startRangeDay, endRangeDay)
        startDayIdRange = startRangeDay
        endDayIdRange = endRangeDay
        setTextRangeDayTimer(startRangeDay, endRangeDay)
    }

    private fun getData7DayToPresentHistoryFromDb(
        currentDay: String
    ) {
        // The start comes from getPreviousNumberDayLegacy(currentDay, 6), and the end is
        // currentDay itself.
        val dayMap = Pair(DateUtil.getPreviousNumberDayLegacy(currentDay, 6), currentDay)
        historyWeekViewModel.getListWaterConsumptionDataRange(
            dayMap.first,
            dayMap.second
        )
        historyWeekViewModel.getListWaterGoalByWeek(dayMap.first, dayMap.second)
        startDayIdRange = dayMap.first
        endDayIdRange = dayMap.second
        setTextRangeDayTimer(dayMap.first, dayMap.second)
    }

    // Maps every element concurrently on the given context and waits for all results
    private suspend fun <T, R> List<T>.parallelMap(
        context: CoroutineContext = Dispatchers.Default,
        block: suspend (T) -> R
    ): List<R> = coroutineScope {
        map { async(context) { block(it) } }.awaitAll()
    }

    override fun initObserver() {
        // Taken once when the observers are set up; an empty range result makes this the detail
        // day.
        val dayId = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

        // Renders each range result: summary total, chart and the per-day pairs.
        historyWeekViewModel.combinedLiveDataHistoryRange.observe(viewLifecycleOwner) { result ->
            val dataSortBy = sortByListDay(result.first)
            val listWaterGoalOffWeek = result.second
            // A non-empty result whose goals don't include the earliest record's day is dropped
            // and the previous display stays. An empty record list skips this check and shows the
            // no-data state.
            if (dataSortBy.isNotEmpty()) {
                if (listWaterGoalOffWeek.isEmpty() ||
                    listWaterGoalOffWeek.firstOrNull { it.dayId == dataSortBy.firstOrNull()?.dayId } == null
                ) {
                    return@observe
                }
            }
            // Stored only after the check, so onResume works from a consistent records and goals
            // pair.
            listWaterConsumptionModelRangeSave = result.first
            listWaterGoalOfRangeSave = result.second

            val listWaterConsumptionMergeDrinkAmount =
                AppUtil.sumDrinkAmountConsumptionFromDayId(dataSortBy)
            if (listWaterConsumptionMergeDrinkAmount.isNotEmpty()) {
                binding.tvNoDataHistory.visibility = View.INVISIBLE
                listWaterInitCharSave = listWaterConsumptionMergeDrinkAmount
                // While paused, the chart isn't redrawn; the merged list saved above lets
                // loadBarchart or a later emission draw it.
                if (!isPauseFragment) {
                    initEntryChartView(listWaterConsumptionMergeDrinkAmount)
                }
            } else {
                listWaterInitCharSave = emptyList()
                setUpViewNoData()
                binding.tvNoDataHistory.visibility = View.VISIBLE
            }
            // Also runs for an empty range, where it shows a total of "0".
            applyDataWaterConsumptionListInDay(dataSortBy, dayId, listWaterGoalOffWeek)
            isRequestDoneLayOut = false
        }
        // An emission only renders when the first record's day id equals the goal's day id. An
        // empty record list gives null, which never matches, so the previous detail stays.
        historyWeekViewModel.combinedLiveDataHistoryDay.observe(viewLifecycleOwner) { result ->
            val dataHistoryRange: List<WaterConsumptionModel> = result.first
            val dataDailyGoalModel: WaterGoal = result.second
            val checkDayIdEqual = dataHistoryRange.getOrNull(0)
            if (checkDayIdEqual?.dayId != dataDailyGoalModel.dayId
            ) {
                return@observe
            }
            // Header is the weekday name, a comma, then the same day as dd/MM/yyyy.
            binding.tvHistoryDay.text = DateUtil.convertTimeFormatDefault(
                "yyyy-MM-dd",
                "EEEE",
                dataDailyGoalModel.dayId
            ) +
                ", " +
                DateUtil.convertTimeFormat(
                    "yyyy-MM-dd",
                    "dd/MM/yyyy",
                    dataDailyGoalModel.dayId
                )
            binding.tvNumberCupsWaterDrink.text = String.format(
                getString(
                    R.string.tv_value_cups_drink,
                    dataHistoryRange.size.toString()
                )
            )
            // Amounts are stored as strings in ml; toInt parses each one for the day's total.
            var totalDrinkAmount = 0
            dataHistoryRange.forEach {
                totalDrinkAmount += it.drinkAmount.toInt()
            }
            // Millilitres become fluid ounces by multiplying by 0.034, as in the rest of the file:
            // 2000 ml gives 68.0 fl oz. If parsing fails, the fallbacks are 0.0 for the total and
            // 67.0 for the goal.
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                binding.tvWaterTotalDayDrink.text = "${
                totalDrinkAmount.toString().toDoubleOrNull()?.times(0.034)?.toFixed(1)
                    ?.toDoubleOrNull() ?: 0.0
                } fl oz"
                binding.tvWaterGoalOffDay.text = "${
                dataDailyGoalModel.waterGoalValue.toString().toDoubleOrNull()?.times(0.034)?.toFixed(1)
                    ?.toDoubleOrNull() ?: 67.0
                } fl oz"
            } else {
                binding.tvWaterTotalDayDrink.text = "$totalDrinkAmount ml"
                binding.tvWaterGoalOffDay.text = "${dataDailyGoalModel.waterGoalValue} ml"
            }
            // These keep millilitre values whatever unit is shown.
            valueTotalDrinkAmountDayInWeekUnitMl = totalDrinkAmount
            valueDailyGoalDayInWeekUnitMl = dataDailyGoalModel.waterGoalValue
            dataHistoryRange.sortedWith(
                compareBy<WaterConsumptionModel> { it.dayId }.thenBy { it.drinkTimer }
            )
            // -1 when the edited record isn't in this day's list, so no scroll happens.
            val flowIndex = dataHistoryRange.indexOfFirst { it.waterConsumptionId == flowWaterId }

            // The callback runs once the list has been applied, and the scroll is posted so that
            // it runs after the RecyclerView has laid out the new rows.
            drinkNewHistoryDayAdapter.submitList(dataHistoryRange) {
                drinkNewHistoryDayAdapter.notifyDataSetChanged()
                if (flowIndex != -1) {
                    binding.rcvTodayRecords.post {
                        scrollToTopPosition(flowIndex)
                    }
                }
            }
        }
    }

    /**
     * Collapses the app bar only on the first scroll after a record tap, then clears the flag.
     */
    private fun scrollToTopPosition(flowIndex: Int) {
        if (rangeDayChange) {
            binding.appBarLayout.setExpanded(false, true)
            rangeDayChange = false
        }
        with(binding.rcvTodayRecords) { scrollToPosition(flowIndex) }
    }

    /**
     * Sorts by parsed date. If any day id fails to parse, the exception returns the list in its
     * original order.
     */
    private fun sortByListDay(dataSortBy: List<WaterConsumptionModel>): List<WaterConsumptionModel> {
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dataSortBy.sortedBy {
                val dateString = it.dayId
                val parsedDate = sdf.parse(dateString)
                parsedDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dataSortBy
        }
    }

    /**
     * Requests the records and the goal for one day; the combinedLiveDataHistoryDay observer
     * renders the pair.
     */
    private fun getDataHistoryDayFromDb(dayId: String) {
        historyWeekViewModel.getDataDrinkRecord(dayId)
        historyWeekViewModel.getDailyGoalByDayId(dayId)
    }

    /**
     * Recomputes the range total in ml from the saved raw records when the unit switches back to
     * ml.
     */
    private fun setUpViewToMlWater() {
        val totalWaterRange = listWaterConsumptionModelRangeSave?.sumOf { it.drinkAmount.toInt() }
        binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_ml)
        binding.tvUnitValueWaterSecond.text = requireContext().getString(R.string.tv_ml)
        binding.valueWaterDrinkHistory.text = totalWaterRange.toString()
    }

    /**
     * Same total in fluid ounces, for example 14000 ml times 0.034 gives 476.0.
     */
    private fun setUpViewToFlOzWater() {
        val totalWaterRange = listWaterConsumptionModelRangeSave?.sumOf { it.drinkAmount.toInt() }
        binding.tvUnitValueWater.text = "fl oz"
        binding.tvUnitValueWaterSecond.text = "fl oz"
        binding.valueWaterDrinkHistory.text =
            totalWaterRange.toString().toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                .toString()
    }

    /**
     * Header looks like dd/MM - dd/MM/yyyy; it isn't updated while the fragment has no context.
     */
    private fun setTextRangeDayTimer(startRangeDay: String, endRangeDay: String) {
        context?.also {
            binding.tvTimerHistory.text =
                DateUtil.convertTimeFormat(
                    "yyyy-MM-dd",
                    "dd/MM",
                    startRangeDay
                ) +
                " - " +
                DateUtil.convertTimeFormat(
                    "yyyy-MM-dd",
                    "dd/MM/yyyy",
                    endRangeDay
                )
        }
    }

    /**
     * Fills the range total and the per-day pairs from the sorted raw records; currentDay matters
     * only when the list is empty.
     */
    private fun applyDataWaterConsumptionListInDay(
        listWaterConsumptionRange: List<WaterConsumptionModel>,
        currentDay: String,
        listWaterGoalOffWeek: List<WaterGoal>
    ) {
        if (listWaterConsumptionRange.isNotEmpty()
        ) {
            var totalWaterRange = 0
            listWaterConsumptionRange.forEach {
                totalWaterRange += it.drinkAmount.toInt()
            }
            binding.valueWaterDrinkHistory.text = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                (
                    totalWaterRange.toString().toDoubleOrNull()?.times(0.034)?.toFixed(1)
                        ?.toDoubleOrNull() ?: 0.0
                    ).toString()
            } else {
                totalWaterRange.toString()
            }

            // Example: records on three days with goals for only two of them yields two pairs,
            // since mapNotNull drops the day without a goal.
            val groupedData = listWaterConsumptionRange.groupBy { it.dayId }

            pairListDataHistoryOfDay = groupedData.values.toList()
                .mapNotNull { waterConsumption ->
                    val dayId = waterConsumption[0].dayId
                    listWaterGoalOffWeek.find { it.dayId == dayId }
                        ?.let { waterGoal -> Pair(waterConsumption, waterGoal) }
                }
                .let { ArrayList(it) }
        } else {
            binding.valueWaterDrinkHistory.text = "0"
            // With no records, the detail day falls back to the day passed in.
            currentDetailDayId = currentDay
        }
    }

    /**
     * Draws the chart from the merged per-day list and then restores a highlight and scroll
     * position.
     */
    private fun initEntryChartView(listWaterConsumptionMergeDrinkAmount: List<WaterConsumptionModel>) {
        val current = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        // The axis ceiling is based on the ml amounts even when bars show fl oz.
        val maxDrinkAmountChart =
            listWaterConsumptionMergeDrinkAmount.map { it.drinkAmount.toInt() }.maxOrNull()
        maxDrinkAmountChart?.also { amount ->
            if (amount > 3000) {
                val partToAdd = (amount % 1000)
                val result = amount - partToAdd + 2000
                BarChartStyle.styleChartWeekHistory(binding.chartHistory, result.toFloat())
                BarChartStyle.styleYaxisLeftChartWeekHistory(
                    binding.chartHistoryFake,
                    result.toFloat()
                )
            } else {
                BarChartStyle.styleChartWeekHistory(binding.chartHistory)
                BarChartStyle.styleYaxisLeftChartWeekHistory(binding.chartHistoryFake)
            }
        } ?: run {
            BarChartStyle.styleChartWeekHistory(binding.chartHistory)
            BarChartStyle.styleYaxisLeftChartWeekHistory(binding.chartHistoryFake)
        }

        // Bar x values are the list indices 0..n-1, matching positions in xAxisLabels.
        val values = ArrayList<BarEntry>()
        xAxisLabels.clear()
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            listWaterConsumptionMergeDrinkAmount.forEachIndexed { index, data ->
                xAxisLabels.add(data.dayId)
                // In fl oz, an amount that doesn't parse gets no bar, but its label is still
                // added.
                data.drinkAmount.toDoubleOrNull()?.times(0.034)?.toFixed(1)?.toFloatOrNull()
                    ?.let { values.add(BarEntry(index.toFloat(), it)) }
            }
        } else {
            listWaterConsumptionMergeDrinkAmount.forEachIndexed { index, data ->
                xAxisLabels.add(data.dayId)
                values.add(BarEntry(index.toFloat(), data.drinkAmount.toFloat()))
            }
        }
        // Axis shows dd/MM while xAxisLabels keeps the full ids for lookups.
        val drainAxisLabels = xAxisLabels.map {
            DateUtil.convertTimeFormat(
                "yyyy-MM-dd",
                "dd/MM",
                it
            )
        }
        binding.chartHistory.xAxis.apply {
            // At most seven labels, matching the roughly seven-bar visible window.
            setLabelCount(xAxisLabels.size.coerceAtMost(7), false)
            valueFormatter =
                BarChartStyle.DayAxisValueFormatter(drainAxisLabels)
        }

        val set1 = BarDataSet(values, "")
        BarChartStyle.styleBarDataSet(set1)

        val data = BarData(set1)

        binding.chartHistory.data = data
        // Both charts share the same BarData, so the left-axis chart uses the same values as the
        // main chart.
        binding.chartHistoryFake.data = data
        // Limits the visible window to 6.5 bars; the rest is reached by scrolling or moveViewToX.
        binding.chartHistory.setVisibleXRangeMaximum(6.5f)
        binding.chartHistory.visibility = View.VISIBLE
        binding.chartHistory.notifyDataSetChanged()
        binding.chartHistory.invalidate()

        binding.chartHistoryFake.visibility = View.VISIBLE
        binding.chartHistoryFake.notifyDataSetChanged()
        binding.chartHistoryFake.invalidate()
        // First draw only. Each pass highlights either the matching bar or the last bar, and
        // highlightValue with these arguments notifies onValueSelected each time. Because the
        // final pass targets index size-1 either way, the last bar ends up highlighted and its day
        // loaded.
        if (!isDataChange) {
            listWaterConsumptionMergeDrinkAmount.forEachIndexed { index, data ->
                if (currentDetailDayId != null) {
                    if (data.dayId == currentDetailDayId) {
                        binding.chartHistory.highlightValue(index.toFloat(), 0)
                        scrollToHighlightedPosition(index.toFloat())
                    } else {
                        if (listWaterConsumptionMergeDrinkAmount.isNotEmpty()) {
                            binding.chartHistory.highlightValue(
                                listWaterConsumptionMergeDrinkAmount.size.minus(1).toFloat(),
                                0
                            )
                            scrollToHighlightedPosition(
                                listWaterConsumptionMergeDrinkAmount.size.minus(1).toFloat()
                            )
                        } else {
                            getDataHistoryDayFromDb(current)
                        }
                    }
                } else {
                    if (current == data.dayId) {
                        binding.chartHistory.highlightValue(index.toFloat(), 0)
                        scrollToHighlightedPosition(index.toFloat())
                    } else {
                        if (listWaterConsumptionMergeDrinkAmount.isNotEmpty()) {
                            binding.chartHistory.highlightValue(
                                listWaterConsumptionMergeDrinkAmount.size.minus(1).toFloat(),
                                0
                            )
                            scrollToHighlightedPosition(
                                listWaterConsumptionMergeDrinkAmount.size.minus(1).toFloat()
                            )
                        }
                    }
                }
            }
            // From now on, redraws keep the user's selected day instead.
            isDataChange = true
        } else {
            // Re-highlights the selected day by its position in the rebuilt labels; if that
            // throws, the catch highlights the last bar and forces a scroll even when isDoScroll
            // is false.
            try {
                val newIndex = xAxisLabels.indexOf(currentDetailDayId)
                binding.chartHistory.highlightValue(newIndex.toFloat(), 0)
                scrollToHighlightedPosition(newIndex.toFloat())
            } catch (e: Exception) {
                binding.chartHistory.highlightValue(xAxisLabels.size.minus(1).toFloat(), 0)
                scrollToHighlightedPosition(xAxisLabels.size.minus(1).toFloat(), true)
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the detail texts and the record list for an empty range.
     */
    private fun setUpViewNoData() {
        binding?.tvHistoryDay?.text = ""
        binding?.tvNumberCupsWaterDrink?.text = ""
        binding?.tvWaterTotalDayDrink?.text = ""
        binding?.tvWaterGoalOffDay?.text = ""
        drinkNewHistoryDayAdapter.submitList(emptyList())
    }

    /**
     * Moves the viewport so the highlighted bar isn't at the left edge, unless isDoScroll is false
     * and no forced scroll is asked for. Index 5 sets the left edge to 3.5; index 1 sets it to
     * 0.5; index 0 sets it to -0.5.
     */
    private fun scrollToHighlightedPosition(index: Float, isScroll: Boolean = false) {
        // Calculate the position to scroll to
        try {
            if (isDoScroll || isScroll) {
                if (index >= 2f) {
                    binding.chartHistory.moveViewToX((index).minus(1.5f))
                } else {
                    try {
                        binding.chartHistory.moveViewToX((index).minus(0.5f))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.chartHistory.moveViewToX(index)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initViewListener() {
        // A clickable view with no action, so taps on it are consumed instead of reaching the
        // views beneath; the touch listener returns false so normal click handling still runs.
        binding.viewClickReturnFake.setOnClickListener {
            // Do nothing
        }
        binding.viewClickReturnFake.setOnTouchListener { _, _ ->
            // Do nothing
            return@setOnTouchListener false
        }
        // Moves the start back one day and keeps the end, so the range grows by one day; with
        // isDoScroll false, the chart viewport stays where it is.
        binding.imgArrowLeftHistory.setOnSingleClickListener {
            isDoScroll = false
            startDayIdRange = startDayIdRange?.let { DateUtil.getPreviousNumberDayLegacy(it, 1) }
            startDayIdRange?.let { startDay ->
                endDayIdRange?.let { endRange ->
                    getDataRangeHistoryFromDb(startDay, endRange)
                }
            }
        }
        // Moves the end forward one day and keeps the start. Once the new end equals today the
        // arrow is disabled, because the range can't pass today.
        binding.imgArrowRightHistory.setOnSingleClickListener {
            isDoScroll = false
            endDayIdRange = endDayIdRange?.let { DateUtil.getNextDayLegacy(it) }
            val tempEndRangeDay = endDayIdRange
            startDayIdRange?.let { startRangeDay ->
                tempEndRangeDay?.let { endRangeDay ->
                    getDataRangeHistoryFromDb(
                        startRangeDay,
                        endRangeDay
                    )
                }
            }
            if (endDayIdRange == DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)) {
                it.apply {
                    alpha = 0.5f
                    isEnabled = false
                }
            }
        }

        binding.tvTimerHistory.setOnClickListener {
            showDialogPickerRangeCalendar()
        }

        // When the app bar becomes fully expanded, it is laid out again once per range result.
        binding.appBarLayout.addOnOffsetChangedListener { _, verticalOffset ->
            // Re-layout once when the AppBarLayout is fully expanded
            if (verticalOffset == 0 && !isRequestDoneLayOut) {
                binding?.appBarLayout?.requestLayout()
                isRequestDoneLayOut = true
            }
        }
        // Consumes taps on the no-data message.
        binding.tvNoDataHistory.setOnClickListener {
            // Do nothing
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the range observer from redrawing the chart while the fragment is paused.
        isPauseFragment = true
    }

    override fun onResume() {
        super.onResume()
        // Cleared before the unit block, so that block rebuilds the chart in the new unit.
        isPauseFragment = false
        // Acts only when the unit preference changed since the last check: it updates the unit
        // labels and total, re-merges the saved raw records to redraw the chart, and rebinds the
        // list.
        if (isWaterTypeUnitFlOz != AppPrefs.get().isWaterTypeUnitFlOz()) {
            isWaterTypeUnitFlOz = AppPrefs.get().isWaterTypeUnitFlOz()
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                setUpViewToFlOzWater()
            } else {
                setUpViewToMlWater()
            }
            // Needs a stored range result; before the first accepted emission, nothing is redrawn.
            if (listWaterGoalOfRangeSave != null) {
                listWaterConsumptionModelRangeSave?.also {
                    val listWaterConsumptionMergeDrinkAmount: List<WaterConsumptionModel> =
                        AppUtil.sumDrinkAmountConsumptionFromDayId(
                            it
                        )
                    listWaterInitCharSave =
                        if (listWaterConsumptionMergeDrinkAmount.isNotEmpty()) {
                            listWaterConsumptionMergeDrinkAmount
                        } else {
                            emptyList()
                        }
                    if (!isPauseFragment) {
                        initEntryChartView(listWaterConsumptionMergeDrinkAmount)
                    }
                }
            }

            // Resubmitting the current list and reassigning the adapter makes the RecyclerView
            // rebind every row, so rows can show the new unit.
            drinkNewHistoryDayAdapter.submitData(drinkNewHistoryDayAdapter.currentList)
            binding.rcvTodayRecords.adapter = drinkNewHistoryDayAdapter
        }
    }

    /**
     * Builds a range picker that can't go past today, pre-selecting the current range when both
     * bounds convert to dates.
     */
    private fun showDialogPickerRangeCalendar() {
        val primeCalendar = CalendarFactory.newInstance(CalendarType.CIVIL, Locale.ENGLISH)
        val maxDate = CivilCalendar(locale = Locale.ENGLISH)

        // Start and end of the currently shown range, if any
        val tempStartDate = startDayIdRange?.let {
            DateUtil.convertTimeToDate(
                it,
                "yyyy-MM-dd"
            )
        }
        val tempEndDate = endDayIdRange?.let {
            DateUtil.convertTimeToDate(
                it,
                "yyyy-MM-dd"
            )
        }
        // Copies year, month and day from java.util.Calendar into the picker's calendar type.
        val startInstance = Calendar.getInstance()
        if (tempStartDate != null) {
            startInstance.time = tempStartDate
            startPrimeCalendar = CivilCalendar(locale = Locale.ENGLISH).apply {
                year = startInstance.get(Calendar.YEAR)
            }
            startPrimeCalendar?.month = startInstance.get(Calendar.MONTH)
            startPrimeCalendar?.dayOfMonth = startInstance.get(Calendar.DATE)
        }
        val endInstance = Calendar.getInstance()
        if (tempEndDate != null) {
            endInstance.time = tempEndDate
            endPrimeCalendar = CivilCalendar(locale = Locale.ENGLISH).apply {
                year = endInstance.get(Calendar.YEAR)
            }
            endPrimeCalendar?.month = endInstance.get(Calendar.MONTH)
            endPrimeCalendar?.dayOfMonth = endInstance.get(Calendar.DATE)
        }
        // Pre-selection only when both bounds exist; otherwise the picker opens with no range
        // picked.
        datePicker = if (startPrimeCalendar != null && endPrimeCalendar != null) {
            PrimeDatePicker.dialogWith(primeCalendar)
                .pickRangeDays(rangeDaysPickCallback)
                .initiallyPickedRangeDays(startPrimeCalendar!!, endPrimeCalendar!!)
                .applyTheme(AppUtil.getDefaultTheme("fonts/Roboto-Regular.ttf"))
                .firstDayOfWeek(Calendar.SUNDAY)
                .maxPossibleDate(maxDate)
                .build()
        } else {
            PrimeDatePicker.dialogWith(primeCalendar)
                .pickRangeDays(rangeDaysPickCallback)
                .applyTheme(AppUtil.getDefaultTheme("fonts/Roboto-Regular.ttf"))
                .firstDayOfWeek(Calendar.SUNDAY)
                .maxPossibleDate(maxDate)
                .build()
        }

        datePicker?.show(childFragmentManager, "PrimeDatePickerBottomSheet")
        // Clears the reference when the dialog closes so that a stale picker isn't kept.
        datePicker?.setOnDismissListener {
            datePicker = null
        }
    }

    /**
     * Converts the picked days to day ids, enables the right arrow unless the range ends today,
     * and stores the new bounds.
     */
    private val rangeDaysPickCallback = RangeDaysPickCallback { startDate, endDate ->
        // call after selected range days
        val currentDayId = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        val startDay = DateUtil.convertLongToDateString(startDate.timeInMillis)
        val endDay = DateUtil.convertLongToDateString(endDate.timeInMillis)

        if (currentDayId == endDay) {
            binding.imgArrowRightHistory.apply {
                isEnabled = false
                alpha = 0.5f
            }
        } else {
            binding.imgArrowRightHistory.apply {
                isEnabled = true
                alpha = 1f
            }
        }
        startDayIdRange = startDay
        endDayIdRange = endDay
        // Bounds are stored even when the fragment is hidden, but data is requested only while it
        // is visible and added; isDoScroll is set again so the next draw scrolls to the
        // highlighted bar.
        if (isVisible && isAdded) {
            getDataRangeHistoryFromDb(startDay, endDay)
            isDoScroll = true
        }
    }

    /**
     * Styles both charts before any data arrives and registers this fragment for bar selection.
     */
    private fun initChartView() {
        BarChartStyle.styleChartWeekHistory(binding.chartHistory)
        BarChartStyle.styleYaxisLeftChartWeekHistory(binding.chartHistoryFake)
        binding.chartHistory.setOnChartValueSelectedListener(this)
    }

    /**
     * Turns a highlighted bar into its day id and loads that day: a highlight at x = 3 loads
     * xAxisLabels[3] and makes it the selected day.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (xAxisLabels.isNotEmpty()) {
            h?.x?.let {
                if (xAxisLabels.size >= it) {
                    val dayId = xAxisLabels[it.toInt()]
                    getDataHistoryDayFromDb(dayId)
                    currentDetailDayId = dayId
                }
            }

            if (lastHighlighted == null || lastHighlighted != h) {
                lastHighlighted = h
            }
        }
    }

    /**
     * Tapping empty chart space would clear the highlight, so the last highlight is applied again
     * and a bar stays selected.
     */
    override fun onNothingSelected() {
        lastHighlighted?.let {
            binding.chartHistory.highlightValue(it)
            Log.d("highlightValue", "onNothingSelected: $it")
        }
    }

    /**
     * Redraws the chart from the last merged list; it does nothing before the first range result
     * or while the fragment isn't added, and an empty list shows the no-data view.
     */
    fun loadBarchart() {
        if (listWaterInitCharSave != null && isAdded) {
            listWaterInitCharSave?.let {
                if (it.isNotEmpty()) {
                    initEntryChartView(it)
                } else {
                    setUpViewNoData()
                    binding.tvNoDataHistory.visibility = View.VISIBLE
                }
            }
        }
    }
}
