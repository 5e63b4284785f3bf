/*
 * Shows one week of water-intake history: a line chart of daily amounts with a goal limit line,
 * week totals, and a detail panel for a single day. getDataHistoryFromDb turns a day id into a
 * week range and asks HistoryWeekViewModel for consumption records and goals in that range. The
 * combinedLiveDataHistoryRange observer caches both lists, redraws the chart and fills the detail
 * panel. A separate list of distinct week ranges, built from every day that has records, drives
 * the arrow buttons through currentWeekIndex. Chart taps map the tapped x position back to a day
 * in pairListDataHistoryOfDay, and currentDetailDayId is what the delete and detail buttons act
 * on.
 */
package com.dorvetor.health.drinkwater.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.customview.LineChartStyle
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentHistoryWeekBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.prefers.FirstDayOfWeekPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.view.CustomMarkerViewWeekHistory
import com.dorvetor.health.drinkwater.viewmodel.HistoryWeekViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The fragment is its own chart selection listener; initChartView registers it, so taps on chart
 * points arrive at onValueSelected.
 */
class HistoryWeekFragment : BaseFragment<FragmentHistoryWeekBinding>(),
    OnChartValueSelectedListener {
    /**
     * Goals of the last accepted week, kept so the unit observer can redraw the chart without a
     * new query.
     */
    private var listWaterGoalOfWeekSave: List<WaterGoal>? = null
    /**
     * Day id of the last requested week. initEntryChartView takes the chart's week start from it,
     * and the first-day-of-week observer reloads with it.
     */
    private var dayIdRequest = ""

    /**
     * Day whose detail is on screen; the delete and go-to-detail buttons read it, and it stays
     * null until some day has been shown.
     */
    private var currentDetailDayId: String? = null

    /**
     * Millilitre totals for the detail day, kept so a unit switch can rewrite
     * tvGoalWeekHistoryValue without recomputing.
     */
    private var valueTotalDrinkAmountDayInWeekUnitMl = 0
    private var valueDailyGoalDayInWeekUnitMl = 0

    /**
     * Each entry pairs one day's records with that day's goal. Days that have records but no goal
     * are left out, and onValueSelected searches only this list.
     */
    private var pairListDataHistoryOfDay: ArrayList<Pair<List<WaterConsumptionModel>, WaterGoal>>? =
        null

    private var listWaterConsumptionModelWeekSave: List<WaterConsumptionModel>? = null

    /**
     * Distinct (start, end) week pairs; currentWeekIndex points into this list, and the arrows
     * load the week at that index.
     */
    var listAllWeekRecordHistory: List<Pair<String, String>>? = null
    var currentWeekIndex = 0

    private val historyWeekViewModel: HistoryWeekViewModel by viewModels()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHistoryWeekBinding {
        return FragmentHistoryWeekBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.tvTimerHistory.isSelected = true
        binding.nestedScrollView.isNestedScrollingEnabled = true

        // Arrows stay disabled until the week list arrives and updateButtonStates sets them.
        disableButtonArrow()

        historyWeekViewModel.getListAllDayIdWaterConsumptionData()

        initChartView()

        // The first load uses today's date, which also sets dayIdRequest for later chart drawing.
        getDataHistoryFromDb(DateUtil.getCurrentDateFormatted(Calendar.getInstance().time))

        // In fl oz mode the labels read litres, matching the divide-by-1000 conversions used
        // throughout.
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_l)
            binding.tvUnitValueWaterSecond.text = "L"
            binding.tvUnitTypeDayInWeekHistory.text = "L"
        } else {
            binding.tvUnitValueWater.text = "ml"
            binding.tvUnitValueWaterSecond.text = "ml"
            binding.tvUnitTypeDayInWeekHistory.text = "ml"
        }
    }

    private fun disableButtonArrow() {
        binding.imgArrowLeftHistory.isEnabled = false
        binding.imgArrowRightHistory.isEnabled = false

        binding.imgArrowRightHistory.alpha = 0.2f
        binding.imgArrowLeftHistory.alpha = 0.2f
    }

    private fun getDataHistoryFromDb(dayId: String) {
        // Stored before the queries so that the chart, drawn later from the result, uses this same
        // week.
        dayIdRequest = dayId
        val fistAndEndDayOffWeek = if (FirstDayOfWeekPrefs.getMondayIsFirstOfWeek()) {
            DateUtil.getFistAndEndDayOffWeekByDayId(dayId, Calendar.MONDAY)
        } else {
            DateUtil.getFistAndEndDayOffWeekByDayId(dayId, Calendar.SUNDAY)
        }
        // Both queries use the same start and end; their results come back together through
        // combinedLiveDataHistoryRange.
        historyWeekViewModel.getListWaterConsumptionDataRange(
            fistAndEndDayOffWeek.first,
            fistAndEndDayOffWeek.second
        )
        historyWeekViewModel.getListWaterGoalByWeek(
            fistAndEndDayOffWeek.first,
            fistAndEndDayOffWeek.second
        )
    }
    /**
     * Runs each element's block in its own async on the given context, Dispatchers.Default unless
     * another is passed. awaitAll returns results in input order, and coroutineScope cancels the
     * others and rethrows if one fails.
     */
    private suspend fun <T, R> List<T>.parallelMap(
        context: CoroutineContext = Dispatchers.Default,
        block: suspend (T) -> R
    ): List<R> = coroutineScope {
        map { async(context) { block(it) } }.awaitAll()
    }
    override fun initObserver() {
        historyWeekViewModel.flowFirstOfWeekChange()

        // Computed once when the observers are set up, so every later emission compares against
        // this same date.
        val currentDay = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)

        historyWeekViewModel.listAllDayIdWaterConsumption.observe(viewLifecycleOwner) { listDayId ->
            lifecycleScope.launch {

                // The default first-day argument is not used: getFistAndEndDayOffWeekByDayId
                // reads the first-day preference itself.
                val listPairStartAndEnd =
                    listDayId.parallelMap {
                        DateUtil.getFistAndEndDayOffWeekByDayId(it)
                    }

                // Many days map to the same week pair; toSet drops the duplicates and keeps
                // first-seen order.
                val list = listPairStartAndEnd.toSet().toList()

                listAllWeekRecordHistory = list
                // The arrows start from the index DateUtil.findWeekIndex gives for today.
                currentWeekIndex =
                    DateUtil.findWeekIndex(listAllWeekRecordHistory!!, currentDay)
                withContext(Dispatchers.Main) { updateDateInView(currentWeekIndex) }
            }
        }

        // Each emission carries the consumption records and goals for the requested range.
        historyWeekViewModel.combinedLiveDataHistoryRange.observe(viewLifecycleOwner) { data ->
            val listWaterConsumptionOffWeek = data.first
            val listWaterGoalOffWeek = data.second

            // Only the first consumption record is checked. If the goals have no entry for its
            // day, the emission is ignored and the cached lists and screen stay as they were.
            if (listWaterConsumptionOffWeek.isNotEmpty()
                && listWaterGoalOffWeek.none { it.dayId == listWaterConsumptionOffWeek.firstOrNull()?.dayId }
            ) {
                return@observe
            }

            listWaterConsumptionModelWeekSave = data.first
            listWaterGoalOfWeekSave = data.second

            // The chart plots these merged per-day results, while the detail panel below works
            // from the raw records.
            val listWaterConsumptionMergeDrinkAmount =
                AppUtil.sumDrinkAmountConsumptionFromDayId(
                    data.first
                )

            initEntryChartView(
                listWaterConsumptionMergeDrinkAmount,
                listWaterGoalOffWeek
            )

            applyDataWaterConsumptionListInDay(
                listWaterConsumptionOffWeek,
                currentDay, listWaterGoalOffWeek
            )
        }

        // The value "fl oz" switches the display to litres; any other value shows millilitres.
        historyWeekViewModel.typeUnitWater.observe(viewLifecycleOwner) {
            if (it == "fl oz") {
                setUpViewToLWater()
            } else {
                setUpViewToMlWater()
            }

            // The chart is redrawn only once both lists are cached; before the first range result
            // only the labels change.
            if (listWaterGoalOfWeekSave != null && listWaterConsumptionModelWeekSave != null) {
                val listWaterConsumptionMergeDrinkAmount =
                    AppUtil.sumDrinkAmountConsumptionFromDayId(
                        listWaterConsumptionModelWeekSave!!
                    )

                initEntryChartView(listWaterConsumptionMergeDrinkAmount, listWaterGoalOfWeekSave!!)
            }
        }

        historyWeekViewModel.mondayIsFirstDayOfWeek.observe(viewLifecycleOwner) {
            // Reloads the same week so that its start and end are recomputed with the new first
            // day.
            getDataHistoryFromDb(dayIdRequest)
        }

    }

    /**
     * Week sums come from the cached lists, with 0 when nothing is cached. The detail ratio comes
     * from the saved millilitre fields.
     */
    private fun setUpViewToMlWater() {
        val valueUnitMl = listWaterConsumptionModelWeekSave?.sumOf { it.drinkAmount.toInt() }
        val valueUnitMlDailyGoal = listWaterGoalOfWeekSave?.sumOf { it.waterGoalValue }
        binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_ml)
        binding.tvUnitValueWaterSecond.text = requireContext().getString(R.string.tv_ml)
        binding.tvUnitTypeDayInWeekHistory.text = requireContext().getString(R.string.tv_ml)
        binding.valueWaterDrinkHistory.text = (valueUnitMl ?: 0).toString()
        binding.valueWaterDrinkDailyGoalHistory.text = (valueUnitMlDailyGoal ?: 0).toString()
        binding.tvGoalWeekHistoryValue.text =
            "$valueTotalDrinkAmountDayInWeekUnitMl/$valueDailyGoalDayInWeekUnitMl"
    }

    /**
     * Shows the same cached sums in litres: each millilitre value is divided by 1000 and passed to
     * toFixed(2), so 2350 ml becomes 2.35 before formatting.
     */
    private fun setUpViewToLWater() {
        val valueUnitMl = listWaterConsumptionModelWeekSave?.sumOf { it.drinkAmount.toInt() }
        val valueUnitMlDailyGoal = listWaterGoalOfWeekSave?.sumOf { it.waterGoalValue }

        binding.tvUnitValueWater.text = "L"
        binding.tvUnitValueWaterSecond.text = "L"
        binding.tvUnitTypeDayInWeekHistory.text = "L"

        val valueUnitL = valueUnitMl.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)

        binding.valueWaterDrinkHistory.text = valueUnitL
        binding.valueWaterDrinkDailyGoalHistory.text =
            valueUnitMlDailyGoal.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)

        val valueDrinkL =
            valueTotalDrinkAmountDayInWeekUnitMl.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)
        val valueDailyGoalDrinkL =
            valueDailyGoalDayInWeekUnitMl.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)
        binding.tvGoalWeekHistoryValue.text = "$valueDrinkL/$valueDailyGoalDrinkL"
    }

    /**
     * Handles two cases: an empty week shows zeros around today's date, and a non-empty week fills
     * the totals and picks the detail day.
     */
    private fun applyDataWaterConsumptionListInDay(
        listWaterConsumptionOffWeek: List<WaterConsumptionModel>,
        currentDay: String,
        listWaterGoalOffWeek: List<WaterGoal>
    ) {
        // In the empty case the range and detail refer to today's week, not dayIdRequest, and
        // currentDetailDayId becomes today.
        if (listWaterConsumptionOffWeek.isEmpty()) {
            // With no records, this sum of goals fills the week goal text.
            val totalDrinkInWeek = listWaterGoalOffWeek.sumOf { it.waterGoalValue }
            val goalDrinkCurrentDayInWeek = listWaterGoalOffWeek.find {
                it.dayId == currentDay
            }

            binding.valueWaterDrinkHistory.text = "0"
            binding.valueWaterDrinkDailyGoalHistory.text = "$totalDrinkInWeek"

            val pairFirstAndLastWeekDay = DateUtil.getFistAndEndDayOffWeekByDayId(currentDay)

            context?.let {
                binding.tvTimerHistory.text =
                    "${
                        DateUtil.formatDayHistory(
                            pairFirstAndLastWeekDay.first,
                            it
                        )
                    } - ${
                        DateUtil.formatDayHistory(
                            pairFirstAndLastWeekDay.second,
                            it
                        )
                    }"
                binding.tvHistoryDay.text = it.getString(
                    R.string.tv_history_day,
                    DateUtil.formatDayHistory(
                        currentDay,
                        it
                    )
                )
            }

            currentDetailDayId = currentDay
            // The goal part uses today's goal from the list, converted to litres in fl oz mode.
            binding.tvGoalWeekHistoryValue.text = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                "0/${goalDrinkCurrentDayInWeek?.waterGoalValue.toString().toDoubleOrNull()
                    ?.div(1_000)?.toFixed(2)}"
            } else {
                "0/${goalDrinkCurrentDayInWeek?.waterGoalValue}"
            }
            binding.tvAverageCompletionValue.text = "0%"
            context?.let {
                binding.tvDrinkWeekHistoryValue.text = it.getString(
                    R.string.tv_history_day,
                    DateUtil.formatDayHistory(currentDay, it)
                )
                binding.tvDrinkWeekHistoryValue.text =
                    it.getString(R.string.tv_value_cups_drink, "0")

            }
            // All progress bars are reset, and the return skips the non-empty path below.
            binding.progressBarGoal.progress = 0
            binding.progressAverageCompletion.progress = 0
            binding.progressDrinkWeekHistory.progress = 0
            return
        }
        // toInt needs each drinkAmount string to be a whole number.
        val valueTotalDrinkAmountInWeek =
            listWaterConsumptionOffWeek.sumOf { it.drinkAmount.toInt() }
        val valueDailyGoalDrinkInWeek = listWaterGoalOffWeek.sumOf { it.waterGoalValue }

        // Here the displayed range comes from the first record's day, with the first day passed
        // explicitly from the preference.
        val pairFirstAndLastWeekDay = if (FirstDayOfWeekPrefs.getMondayIsFirstOfWeek()) {
            DateUtil.getFistAndEndDayOffWeekByDayId(
                listWaterConsumptionOffWeek.first().dayId,
                Calendar.MONDAY
            )
        } else {
            DateUtil.getFistAndEndDayOffWeekByDayId(
                listWaterConsumptionOffWeek.first().dayId,
                Calendar.SUNDAY
            )
        }

        context?.let {
            binding.tvTimerHistory.text =
                "${
                    DateUtil.formatDayHistory(
                        pairFirstAndLastWeekDay.first,
                        it
                    )
                } - ${
                    DateUtil.formatDayHistory(
                        pairFirstAndLastWeekDay.second,
                        it
                    )
                }"
        }

        binding.valueWaterDrinkHistory.text =
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                valueTotalDrinkAmountInWeek.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)
            } else {
                valueTotalDrinkAmountInWeek.toString()
            }
        binding.valueWaterDrinkDailyGoalHistory.text =
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                valueDailyGoalDrinkInWeek.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)
            } else {
                valueDailyGoalDrinkInWeek.toString()
            }

        // groupBy keeps the order in which days first appear. Each group has at least one record,
        // so first() in the loops below cannot throw.
        val listWaterConsumptionMergeDrinkAmount =
            listWaterConsumptionOffWeek.groupBy { it.dayId }.values.toList()

        val listWaterConsumptionModelMergeWaterGoal =
            ArrayList<Pair<List<WaterConsumptionModel>, WaterGoal>>()

        // Days without a matching goal stay in the grouped list but get no pair.
        listWaterConsumptionMergeDrinkAmount.forEach { valueWaterConsumption ->
            val valueWaterGoal = listWaterGoalOffWeek.find {
                it.dayId == valueWaterConsumption.first().dayId
            }
            if (valueWaterGoal != null) {
                listWaterConsumptionModelMergeWaterGoal.add(
                    Pair(
                        valueWaterConsumption,
                        valueWaterGoal
                    )
                )
            }
        }

        pairListDataHistoryOfDay = listWaterConsumptionModelMergeWaterGoal

        if (listWaterConsumptionMergeDrinkAmount.isEmpty()) {
            setDataProgressDayInWeek(listWaterConsumptionModelMergeWaterGoal.firstOrNull(), false)
            return
        }

        // Today is shown when it has records, and the detail header then uses the history-day
        // template. Otherwise the first paired day is shown without it: with records on Tuesday
        // and Thursday and today Friday, Tuesday is shown. If today has records but no goal,
        // neither call runs and the panel keeps its previous content.
        if (listWaterConsumptionMergeDrinkAmount.none { it.first().dayId == currentDay }) {
            setDataProgressDayInWeek(listWaterConsumptionModelMergeWaterGoal.firstOrNull(), false)
        } else {
            val listWaterConsumptionDayCurrent =
                listWaterConsumptionMergeDrinkAmount.find { it.first().dayId == currentDay }
            val waterGoalDayCurrent = listWaterGoalOffWeek.find { it.dayId == currentDay }
            waterGoalDayCurrent?.let {
                listWaterConsumptionDayCurrent?.let { it1 ->
                    setDataProgressDayInWeek(
                        Pair(
                            it1,
                            waterGoalDayCurrent
                        ), true
                    )
                }
            }
        }

    }

    /**
     * Fills the detail panel for one day: header, goal ratio, completion percentage, cup count and
     * the three progress bars. A null pair changes nothing.
     */
    private fun setDataProgressDayInWeek(
        pairListDataOfDay: Pair<List<WaterConsumptionModel>, WaterGoal>?,
        currentDayInList: Boolean
    ) {
        if (pairListDataOfDay == null) return
        val listDataOffDay = pairListDataOfDay.first
        val valueDailyGoal = pairListDataOfDay.second
        val valueTotalDrinkAmountInDay = listDataOffDay.sumOf { it.drinkAmount.toInt() }

        context?.let {
            // The template is used only when the pair is today's data.
            if (currentDayInList) {
                binding.tvHistoryDay.text = it.getString(
                    R.string.tv_history_day,
                    DateUtil.formatDayHistory(listDataOffDay.firstOrNull()?.dayId, it)
                )
            } else {
                binding.tvHistoryDay.text =
                    DateUtil.formatDayHistory(listDataOffDay.firstOrNull()?.dayId, it)
            }
        }

        // These saved millilitre values let setUpViewToMlWater and setUpViewToLWater rewrite the
        // ratio later.
        currentDetailDayId = listDataOffDay.firstOrNull()?.dayId
        valueTotalDrinkAmountDayInWeekUnitMl = valueTotalDrinkAmountInDay
        valueDailyGoalDayInWeekUnitMl = valueDailyGoal.waterGoalValue

        binding.tvGoalWeekHistoryValue.text = if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            "${valueTotalDrinkAmountInDay.toString().toDoubleOrNull()?.div(1_000)?.toFixed(
                2
            )}/${
                valueDailyGoal.waterGoalValue.toString().toDoubleOrNull()?.div(1_000)?.toFixed(
                    2
                )
            }"
        } else {
            "$valueTotalDrinkAmountInDay/${valueDailyGoal.waterGoalValue}"
        }

        // The completion ratio is drink over goal; 1500 / 2000 gives 0.75, which shows as 75%.
        // Values above the goal pass through, so 2500 / 2000 shows 125%.
        val valueTotalDrinkAmountInDay2 = valueTotalDrinkAmountInDay.toString().toDoubleOrNull()
        val valueDailyGoal2 = valueDailyGoal.waterGoalValue.toString().toDoubleOrNull()

        val drinkCompletion = if (valueTotalDrinkAmountInDay2 != null && valueDailyGoal2 != null) {
            valueTotalDrinkAmountInDay2.div(valueDailyGoal2)
        } else {
            0.0
        }

        val progressValue = drinkCompletion.times(100).toInt()

        binding.tvAverageCompletionValue.text = "${progressValue}%"

        // The cup count is the number of records for the day, not an amount.
        binding.tvDrinkWeekHistoryValue.text = requireContext().getString(
            R.string.tv_value_cups_drink,
            listDataOffDay.size.toString()
        )

        binding.progressBarGoal.progress = progressValue
        binding.progressAverageCompletion.progress = progressValue
        binding.progressDrinkWeekHistory.progress = progressValue
    }

    /**
     * Rebuilds the chart for one week: axis maximum, one entry per merged day at its index in the
     * week, marker and goal line.
     */
    private fun initEntryChartView(
        listWaterConsumptionMergeDrinkAmount: List<WaterConsumptionModel>,
        listWaterGoalOffWeek: List<WaterGoal>
    ) {
        // The axis maximum comes from the largest plotted value. For example, 4200 gives
        // currentMax 5000 and roundedMax 6000. Values of 3000 or less keep the style's default
        // maximum.
        val maxChartYAxis = listWaterConsumptionMergeDrinkAmount.maxOfOrNull {
            it.drinkAmount.toInt()
        } ?: 0

        if (maxChartYAxis > 3000) {
            val currentMax = (maxChartYAxis / 1000) * 1000 + 1000

            val roundedMax = (currentMax / 1000) * 1000 + 1000
            LineChartStyle.styleChartWeekHistory(binding.chartHistory, roundedMax.toFloat())
        } else {
            LineChartStyle.styleChartWeekHistory(binding.chartHistory)
        }

        // X positions count days from the start of the week of dayIdRequest, which follows the
        // first-day-of-week preference.
        val pairStartToEndWeekDay = DateUtil.getFistAndEndDayOffWeekByDayId(dayIdRequest)

        val entries = ArrayList<Entry>()

        // In fl oz mode each amount is divided by 1000 and rounded with toFixed(2). An amount that
        // does not parse is skipped in this branch, while the millilitre branch calls toFloat
        // directly.
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            listWaterConsumptionMergeDrinkAmount.forEach { drinkAmount ->
                val valueDrinkAmount = drinkAmount.drinkAmount.toDoubleOrNull()
                val valueDrinkAmountToFlOz =
                    valueDrinkAmount?.div(1_000)?.toFixed(2)?.toFloatOrNull()

                if (valueDrinkAmountToFlOz != null) {
                    entries.add(
                        Entry(
                            DateUtil.findDayIndexWeek(
                                pairStartToEndWeekDay.first,
                                drinkAmount.dayId
                            ),
                            valueDrinkAmountToFlOz
                        )
                    )
                }
            }
        } else {
            listWaterConsumptionMergeDrinkAmount.forEach { drinkAmount ->
                val value = Entry(
                    DateUtil.findDayIndexWeek(
                        pairStartToEndWeekDay.first,
                        drinkAmount.dayId
                    ),
                    drinkAmount.drinkAmount.toFloat()
                )

                entries.add(value)
            }
        }

        // The data set has an empty label; the styled set is then passed, with the entries, to
        // LineChartStyle.getArrayListLineDataSet.
        val lineDataSet = LineDataSet(entries, "")
        LineChartStyle.styleLineDataSet(lineDataSet)

        val tempLineDataSet =
            LineChartStyle.getArrayListLineDataSet(entries, lineDataSet)

        // The marker gets the same lists as the chart, so its popup describes the plotted days.
        initMakeView(listWaterConsumptionMergeDrinkAmount, listWaterGoalOffWeek)

        initLimitYAxisLineChart(listWaterGoalOffWeek)

        // An empty LineData is used when the style helper returns no data sets.
        val lineData = if (tempLineDataSet.isNotEmpty()) {
            LineData(tempLineDataSet)
        } else {
            LineData()
        }

        binding.chartHistory.data = lineData

        binding.chartHistory.visibility = View.VISIBLE

        // MPAndroidChart redraws only after invalidate, so new data is not shown until this call.
        binding.chartHistory.invalidate()
    }

    /**
     * Builds a new marker on every redraw; setting chartView lets the marker use the chart's
     * bounds when it is drawn.
     */
    private fun initMakeView(
        listWaterConsumptionModel: List<WaterConsumptionModel>,
        listWaterGoals: List<WaterGoal>
    ) {
        val mv = CustomMarkerViewWeekHistory(
            requireContext(),
            R.layout.custom_marker_view,
            listWaterConsumptionModel,
            listWaterGoals
        )
        mv.chartView = binding.chartHistory
        binding.chartHistory.marker = mv
    }

    private fun initLimitYAxisLineChart(listWaterGoal: List<WaterGoal>) {
        // Old limit lines are cleared first so repeated redraws do not stack goal lines.
        binding.chartHistory.axisLeft.removeAllLimitLines()
        val waterGoalValueDayInWeek =
            AppUtil.calculateAverageWaterGoal(listWaterGoal)

        // The line sits at the average goal from AppUtil.calculateAverageWaterGoal, divided by
        // 1000 in fl oz mode; in that mode nothing is drawn if the value fails to parse.
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            val newWaterGoalValueDayInWeek =
                waterGoalValueDayInWeek.toString().toDoubleOrNull()?.div(1_000)?.toFixed(2)
                    ?.toFloatOrNull()
            if (newWaterGoalValueDayInWeek != null) {
                val ll = LimitLine(newWaterGoalValueDayInWeek, "")
                ll.lineWidth = 0.5f
                ll.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                ll.textSize = 10f
                binding.chartHistory.axisLeft.addLimitLine(ll)
            }
        } else {
            val ll = LimitLine(waterGoalValueDayInWeek.toFloat(), "")
            ll.lineWidth = 0.5f
            ll.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
            ll.textSize = 10f
            binding.chartHistory.axisLeft.addLimitLine(ll)
        }
    }

    fun updateDateInView(index: Int) {
        updateButtonStates(index)
    }

    /**
     * Does nothing until the week list exists. With 3 weeks and index 0, the left arrow is off and
     * the right arrow is on; disabled arrows are dimmed to 0.2 alpha.
     */
    private fun updateButtonStates(index: Int) {
        if (listAllWeekRecordHistory == null) return
        binding.imgArrowLeftHistory.isEnabled = index > 0
        binding.imgArrowRightHistory.isEnabled = index < listAllWeekRecordHistory!!.size - 1

        if (binding.imgArrowLeftHistory.isEnabled) {
            binding.imgArrowLeftHistory.alpha = 1.0f
        } else {
            binding.imgArrowLeftHistory.alpha = 0.2f
        }
        if (binding.imgArrowRightHistory.isEnabled) {
            binding.imgArrowRightHistory.alpha = 1.0f
        } else {
            binding.imgArrowRightHistory.alpha = 0.2f
        }
    }

    override fun initViewListener() {
        // Each arrow moves currentWeekIndex within bounds, updates the buttons, and loads the week
        // whose start day is the first element of the pair.
        binding.imgArrowLeftHistory.setOnSingleClickListener { // Go to the previous week
            if (listAllWeekRecordHistory == null) return@setOnSingleClickListener
            if (currentWeekIndex > 0) {
                currentWeekIndex--
                updateDateInView(currentWeekIndex)
                getDataHistoryFromDb(
                    listAllWeekRecordHistory!![currentWeekIndex].first
                )
            }
        }

        binding.imgArrowRightHistory.setOnSingleClickListener { // Go to the next week
            if (listAllWeekRecordHistory == null) return@setOnSingleClickListener
            if (currentWeekIndex < listAllWeekRecordHistory!!.size - 1) {
                currentWeekIndex++
                updateDateInView(currentWeekIndex)
                getDataHistoryFromDb(
                    listAllWeekRecordHistory!![currentWeekIndex].first
                )
            }
        }

        // Markers are hidden before deleting, and only a non-empty currentDetailDayId is sent to
        // the view model.
        binding.imgDeleteDayInWeek.setOnClickListener {
            binding.chartHistory.setDrawMarkers(false)
            val dayID = currentDetailDayId

            if (!dayID.isNullOrEmpty()) {
                historyWeekViewModel.deleteWaterConsumptionByDayId(dayID)
            }
        }

        binding.tvGoToDetail.setOnSingleClickListener {
            // Only a DrinkActivity host opens the detail; the id passed may be null.
            val activityView = (activity as? DrinkActivity)
            activityView?.createDetailHistoryDay(currentDetailDayId)
        }
    }

    private fun initChartView() {
        LineChartStyle.styleChartWeekHistory(binding.chartHistory)
        // Registering this fragment routes point taps to onValueSelected.
        binding.chartHistory.setOnChartValueSelectedListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Markers are hidden while paused; onValueSelected turns them back on at the next tap.
        binding.chartHistory.setDrawMarkers(false)
    }

    /**
     * Finds the paired day whose index in the week equals the tapped x and shows it in the detail
     * panel, marking it as today when its records carry today's date.
     */
    override fun onValueSelected(entry: Entry?, h: Highlight?) {
        binding.chartHistory.setDrawMarkers(true)

        val currentDayOfWeekFormat = DateUtil.getCurrentDateFormatted(Calendar.getInstance().time)
        // Week start comes from the first paired day.
        val firstDayOfWeek =
            pairListDataHistoryOfDay?.firstOrNull()?.first?.firstOrNull()
                ?.let {
                    DateUtil.getFistAndEndDayOffWeekByDayId(
                        it.dayId
                    ).first
                }

        pairListDataHistoryOfDay?.forEach {
            val listDataOfDay = it.first
            val dayId = listDataOfDay.firstOrNull()?.dayId
            val xValue =  if (firstDayOfWeek != null && dayId != null) {
                DateUtil.findDayIndexWeek(
                    firstDayOfWeek,
                    dayId
                )
            } else {
                null
            }
            val isCurrentDay = listDataOfDay.any { listDataOfDay ->
                listDataOfDay.dayId == currentDayOfWeekFormat
            }

            // A match updates currentDetailDayId, so the delete and detail buttons act on the
            // tapped day.
            if (xValue == entry?.x) {
                currentDetailDayId = listDataOfDay.firstOrNull()?.dayId
                setDataProgressDayInWeek(it, isCurrentDay)
            }
        }
    }

    /**
     * Only logs; the detail panel and markers stay as they are.
     */
    override fun onNothingSelected() {
        Log.i("Nothing selected", "Nothing selected.")
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all data is loaded from the view model after the
         * view is set up.
         */
        fun newInstance(): HistoryWeekFragment {
            return HistoryWeekFragment()
        }
    }

}
