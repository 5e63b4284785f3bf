/*
 * Shows a month of water-drinking history in a RecyclerView as one chart row followed by one row
 * per day, both built from WaterConsumptionHistoryMonthModel items sent through ListAdapter and
 * compared by DiffItemCallback. getItemViewType reads each model's typeDataHistoryMonth.
 * onCreateViewHolder and onBindViewHolder then send type 0 to ChartViewHolder and type 1 to
 * HistoryDayOfMonthViewHolder. The chart holder sums drink amounts per day, picks an axis maximum,
 * converts to litres when isTypeWaterL is set, plots one point per day and draws the average goal
 * as a limit line. The day holder shows the date, a delete button and an expandable summary, and
 * reports the dayId through the two callbacks given to the adapter.
 */
package com.dorvetor.health.drinkwater.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.customview.LineChartStyle
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.ChartMonthHistoryItemBinding
import com.dorvetor.health.drinkwater.databinding.DayInMonthHistoryItemBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.WaterConsumptionHistoryMonthModel
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.view.CustomMarkerViewMonthHistory

/**
 * The two callbacks are vars, but each day holder copies them into its own fields when it is
 * created, so assigning a new callback later only reaches holders created after that.
 */
class HistoryMonthAdapter(
    val context: Context,
    var onDeleteDayClick: (dayId: String) -> Unit,
    var onGoDetailDayHistoryDayClick: (dayId: String) -> Unit
) : ListAdapter<WaterConsumptionHistoryMonthModel, RecyclerView.ViewHolder>(DiffItemCallback) {

    /**
     * The model carries its own view type: 0 for the chart row and 1 for a day row.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).typeDataHistoryMonth
    }

    /**
     * Any view type other than 0 gets a day holder. Bindings inflate with attachToParent false
     * because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = when (viewType) {
            0 -> {
                val binding = ChartMonthHistoryItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                ChartViewHolder(binding)
            }

            else -> {
                val binding = DayInMonthHistoryItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HistoryDayOfMonthViewHolder(binding, onDeleteDayClick, onGoDetailDayHistoryDayClick)
            }
        }
        return holder
    }

    /**
     * Binding switches on the holder's own view type, so each cast matches the holder that
     * onCreateViewHolder built for that type. Only types 0 and 1 are bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                (holder as ChartViewHolder)
                    .bind(getItem(position))
            }

            1 -> {
                (holder as HistoryDayOfMonthViewHolder)
                    .bind(getItem(position))
            }
        }
    }

    /**
     * Inner so that bind can use the adapter's context for strings and the marker view.
     */
    inner class ChartViewHolder(private val binding: ChartMonthHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Nothing is drawn or set unless the month's goal list is non-empty. With consumption
         * records the full chart is built; without them an empty chart with the goal line is
         * shown.
         */
        fun bind(waterConsumptionHistoryMonthModel: WaterConsumptionHistoryMonthModel) {
            val listWaterGoalOfMonth = waterConsumptionHistoryMonthModel.listWaterGoalOfMonth
            val listWaterConsumptionOfMonth =
                waterConsumptionHistoryMonthModel.listWaterConsumptionOfMonth
            if (!listWaterConsumptionOfMonth.isNullOrEmpty()) {
                // hiển thị biểu đồ
                if (!listWaterGoalOfMonth.isNullOrEmpty()) {
                    // gom nhóm list theo ngày
                    val listSumWaterOfWeek =
                        AppUtil.sumDrinkAmountConsumptionFromDayId(listWaterConsumptionOfMonth)

                    // tính tổng lượng nước đã uống
                    val totalWaterDrinkOfMonth = listSumWaterOfWeek.sumOf { it.drinkAmount.toInt() }

                    // tính tổng lượng nước kì vọng
                    val totalWatGoalOfMonth = listWaterGoalOfMonth.sumOf { it.waterGoalValue }

                    // maxOfOrNull returns null for an empty list, and the elvis turns that into 0.
                    // The sums just above parse drinkAmount with toInt(), which throws on a
                    // non-integer string.
                    val maxWaterDrinkOfDay =
                        listSumWaterOfWeek.maxOfOrNull { it.drinkAmount.toInt() } ?: 0

                    // cài đặt style cho biểu đồ
                    if (maxWaterDrinkOfDay > 3000) {
                        // Rounds the daily maximum down to a whole thousand and adds 2000 of
                        // headroom, so 3450 becomes 3450 - 450 + 2000 = 5000. Maxima of 3000 or
                        // less use the style's default axis.
                        val maxAxis: Int =
                            maxWaterDrinkOfDay - (maxWaterDrinkOfDay % 1000) + 2000
                        LineChartStyle.styleChartMonthHistory(binding.chartHistory, maxAxis.toFloat())
                    } else {
                        LineChartStyle.styleChartMonthHistory(binding.chartHistory)
                    }

                    // thiết lập những giá trị text view
                    if (waterConsumptionHistoryMonthModel.isTypeWaterL) {
                        // Totals are kept in millilitres as Int and divided by 1000 for litres, so
                        // 12500 becomes 12.5 before toFixed(2) formats it. The goal total is
                        // converted the same way.
                        binding.valueWaterDrinkHistory.text =
                            (totalWaterDrinkOfMonth.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)
                        binding.valueWaterDrinkDailyGoalHistory.text =
                            (totalWatGoalOfMonth.toString().toDoubleOrNull()?.div(1000))?.toFixed(2)
                        binding.tvUnitValueWater.text = context.getString(R.string.tv_l)
                    } else {
                        // In millilitre mode both totals are shown as plain integer sums.
                        binding.valueWaterDrinkHistory.text = totalWaterDrinkOfMonth.toString()
                        binding.valueWaterDrinkDailyGoalHistory.text =
                            totalWatGoalOfMonth.toString()
                        binding.tvUnitValueWater.text = context.getString(R.string.tv_ml)
                    }

                    // cài đặt bộ dữ liệu cho biểu đồ
                    val fistAndEndDayOffMonth =
                        DateUtil.getFistAndEndDayOffMonthByDayId(
                            listWaterConsumptionOfMonth.first().dayId
                        )
                    // Each point's x value is the day's index within the month. The month's bounds
                    // come from the first consumption record's dayId, so every record is placed
                    // relative to that month.
                    val listEntry = arrayListOf<Entry>()
                    if (waterConsumptionHistoryMonthModel.isTypeWaterL) {
                        listSumWaterOfWeek.forEach { item ->
                            item.drinkAmount.toDoubleOrNull()?.div(1000)?.toFixed(2)
                                ?.toFloatOrNull()?.let {
                                    listEntry.add(
                                        Entry(
                                            DateUtil.findDayIndexInMonth(
                                                fistAndEndDayOffMonth.first,
                                                fistAndEndDayOffMonth.second,
                                                item.dayId
                                            ), it
                                        )
                                    )
                                }
                        }
                    } else {
                        listSumWaterOfWeek.forEach { item ->
                            listEntry.add(
                                Entry(
                                    DateUtil.findDayIndexInMonth(
                                        fistAndEndDayOffMonth.first,
                                        fistAndEndDayOffMonth.second,
                                        item.dayId
                                    ), item.drinkAmount.toFloat()
                                )
                            )
                        }
                    }
                    // The data set gets an empty label. LineChartStyle styles it and wraps it into
                    // the list that feeds LineData below.
                    val lineDataSet = LineDataSet(listEntry, "")
                    LineChartStyle.styleLineDataSet(lineDataSet)
                    val listLineDataSet = LineChartStyle.getArrayListLineDataSet(listEntry, lineDataSet)
                    // The marker gets the per-day sums and the month's goals, and setChartView
                    // ties it to this chart before it becomes the chart's marker.
                    val markerViewMonthHistory = CustomMarkerViewMonthHistory(
                        context, R.layout.custom_marker_view,
                        listSumWaterOfWeek,
                        listWaterGoalOfMonth
                    )
                    markerViewMonthHistory.setChartView(binding.chartHistory)
                    binding.chartHistory.marker = markerViewMonthHistory

                    // thêm mục tiêu trung bình vào biểu đồ
                    binding.chartHistory.axisLeft.removeAllLimitLines()
                    // Existing limit lines are removed just above, so rebinding a recycled chart
                    // does not stack extra goal lines.
                    val averageGoal = AppUtil.calculateAverageWaterGoal(listWaterGoalOfMonth)
                    if (waterConsumptionHistoryMonthModel.isTypeWaterL) {
                        // The goal line is scaled like the points so it lines up with them. An
                        // average of 2000 ml is drawn at 2.0 in litre mode, and a value that fails
                        // to parse adds no line.
                        averageGoal.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
                            ?.toFloatOrNull()
                            ?.let {
                                val limitLineGoal = LimitLine(it, "")
                                limitLineGoal.lineWidth = 0.5f
                                limitLineGoal.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                                limitLineGoal.textSize = 10f
                                binding.chartHistory.axisLeft.addLimitLine(limitLineGoal)
                            }
                    } else {
                        // In millilitre mode the average goal is drawn unscaled.
                        val limitLineGoal = LimitLine(averageGoal.toFloat(), "")
                        limitLineGoal.lineWidth = 0.5f
                        limitLineGoal.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                        limitLineGoal.textSize = 10f
                        binding.chartHistory.axisLeft.addLimitLine(limitLineGoal)
                    }

                    // đổ bộ dữ liệu cho biểu đồ
                    val lineData =
                        if (listLineDataSet.isNotEmpty()) LineData(listLineDataSet) else LineData()
                    // LineData is built from the data sets only when there are any; otherwise an
                    // empty LineData is used.
                    binding.chartHistory.data = lineData
                    binding.chartHistory.visibility = View.VISIBLE
                    // invalidate makes the chart redraw with the new data and limit line.
                    binding.chartHistory.invalidate()
                }
            } else {
                // hiển thị biểu đồ trống
                if (!listWaterGoalOfMonth.isNullOrEmpty()) {
                    // tính tổng lượng nước kì vọng
                    val totalWatGoalOfMonth = listWaterGoalOfMonth.sumOf { it.waterGoalValue }

                    // thiết lập những giá trị text view
                    val valueWaterDrinkDefault = "0"
                    // With no consumption records the chart keeps its default axis, the drunk
                    // total is shown as "0" and the goal total is still shown in the chosen unit.
                    LineChartStyle.styleChartMonthHistory(binding.chartHistory)
                    binding.valueWaterDrinkHistory.text = valueWaterDrinkDefault
                    if (waterConsumptionHistoryMonthModel.isTypeWaterL) {
                        binding.tvUnitValueWater.text = context.getString(R.string.tv_l)
                        binding.valueWaterDrinkDailyGoalHistory.text =
                            (totalWatGoalOfMonth.toString().toDoubleOrNull()
                                ?.div(1000))?.toFixed(2)
                    } else {
                        binding.tvUnitValueWater.text = context.getString(R.string.tv_ml)
                        binding.valueWaterDrinkDailyGoalHistory.text =
                            totalWatGoalOfMonth.toString()
                    }

                    // thêm mục tiêu trung bình vào biểu đồ trống
                    binding.chartHistory.axisLeft.removeAllLimitLines()
                    // An empty data object still lets the average goal line appear on an otherwise
                    // blank chart. It is created next to the limit-line setup and assigned at the
                    // end of this branch.
                    val emptyData = LineData()
                    val averageGoal = AppUtil.calculateAverageWaterGoal(listWaterGoalOfMonth)
                    if (waterConsumptionHistoryMonthModel.isTypeWaterL) {
                        averageGoal.toString().toDoubleOrNull()
                            ?.div(1000)?.toFixed(2)
                            ?.toFloatOrNull()
                            ?.let {
                                val limitLineGoal = LimitLine(it, "")
                                limitLineGoal.lineWidth = 0.5f
                                limitLineGoal.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                                limitLineGoal.textSize = 10f
                                binding.chartHistory.axisLeft.addLimitLine(limitLineGoal)
                            }
                    } else {
                        val limitLineGoal = LimitLine(averageGoal.toFloat(), "")
                        limitLineGoal.lineWidth = 0.5f
                        limitLineGoal.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                        limitLineGoal.textSize = 10f
                        binding.chartHistory.axisLeft.addLimitLine(limitLineGoal)
                    }

                    // hiển thị biểu đồ trống
                    binding.chartHistory.visibility = View.VISIBLE
                    binding.chartHistory.data = emptyData
                    binding.chartHistory.invalidate()
                }
            }
        }
    }

    /**
     * Each holder keeps its own copies of the callbacks taken at creation.
     */
    inner class HistoryDayOfMonthViewHolder(
        private val binding: DayInMonthHistoryItemBinding,
        private val onDeleteDayClick: (dayId: String) -> Unit,
        private val onGoDetailDayHistoryDayClick: (dayId: String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The date text and delete listener are set only when the day has both records and a goal.
         * The expander is always collapsed again on bind, so a recycled row does not keep another
         * day's open state.
         */
        fun bind(waterConsumptionHistoryMonthModel: WaterConsumptionHistoryMonthModel) {
            val listWaterConsumptionOfDay =
                waterConsumptionHistoryMonthModel.listWaterConsumptionOfDay
            val waterGoalOfDay = waterConsumptionHistoryMonthModel.waterGoalOfDay
            if (!listWaterConsumptionOfDay.isNullOrEmpty()) {
                if (waterGoalOfDay != null) {
                    // thiết lập ngày hiển thị
                    binding.tvDayHistoryInMon.text =
                        DateUtil.formatDayHistory(listWaterConsumptionOfDay.first().dayId, context)

                    // thiết lập ảnh xoá
                    binding.imgDeleteDayInMonth.setOnClickListener {
                        // Every record in a day row shares one day, so the first record's dayId
                        // identifies the row.
                        onDeleteDayClick.invoke(listWaterConsumptionOfDay.first().dayId)
                    }
                }

            }


            // custom view drop day in month
            binding.viewExpanderDayHistoryInMon.visibility = View.GONE
            // Reset the arrow together with the collapsed state so both match whatever a previous
            // bind left.
            binding.imgDropHistoryDayInMonth.setImageResource(R.drawable.ic_drop_down)
            // The toggle is replaced on each bind and captures this bind's list, goal and unit.
            // Detail views are filled only when the row opens, not at bind time.
            binding.bgViewCustomDropDayInMonthHistory.setOnClickListener {
                if (binding.viewExpanderDayHistoryInMon.visibility == View.GONE) {
                    setDataDay(
                        listWaterConsumptionOfDay,
                        waterGoalOfDay,
                        waterConsumptionHistoryMonthModel.isTypeWaterL
                    )
                    binding.viewExpanderDayHistoryInMon.visibility = View.VISIBLE
                    binding.imgDropHistoryDayInMonth.setImageResource(R.drawable.ic_drop_up)
                } else {
                    binding.viewExpanderDayHistoryInMon.visibility = View.GONE
                    binding.imgDropHistoryDayInMonth.setImageResource(R.drawable.ic_drop_down)
                }
            }
        }

        /**
         * Does nothing unless both the day's records and its goal are present. It fills the texts,
         * the three progress bars and the detail link from the day's total.
         */
        private fun setDataDay(
            listWaterConsumptionOfDay: List<WaterConsumptionModel>?,
            waterGoalOfDay: WaterGoal?,
            typeWaterL: Boolean
        ) {
            if (!listWaterConsumptionOfDay.isNullOrEmpty() &&
                waterGoalOfDay != null
            ) {
                // tính tổng lượng nước đã uống trong ngày
                val totalWaterDrinkOfDay =
                    listWaterConsumptionOfDay.sumOf { it.drinkAmount.toInt() }

                // set data goal cho ngày
                if (typeWaterL) {
                    // Shows drunk and goal amounts in litres, separated by a slash. For example,
                    // 1250 ml drunk against a 2000 ml goal passes 1.25 and 2.0 to toFixed(2).
                    binding.tvGoalWeekHistoryValue.text =
                        (totalWaterDrinkOfDay.toString().toDoubleOrNull()
                            ?.div(1000))?.toFixed(2) +
                                "/${(
                                        waterGoalOfDay.waterGoalValue.toString().toDoubleOrNull()
                                            ?.div(1000)
                                                )?.toFixed(2)}"
                    binding.tvUnitTypeDayInWeekHistory.text = context.getString(R.string.tv_l)
                } else {
                    // Millilitre mode shows raw values, such as "1250/2000".
                    binding.tvGoalWeekHistoryValue.text =
                        "$totalWaterDrinkOfDay/${waterGoalOfDay.waterGoalValue}"
                    binding.tvUnitTypeDayInWeekHistory.text = context.getString(R.string.tv_ml)
                }

                // set data average completion value
                val percentAverage = waterGoalOfDay.waterGoalValue.toString().toDoubleOrNull()
                    ?.let { goalValue -> totalWaterDrinkOfDay.toString().toDoubleOrNull()?.div(goalValue) }
                    ?.times(100)?.toInt()
                // The percentage is total divided by goal times 100, truncated by toInt: 1250 /
                // 2000 gives 62. A zero goal makes the Double division produce Infinity, which
                // toInt() turns into Int.MAX_VALUE.
                binding.tvAverageCompletionValue.text =
                    "${percentAverage}%"

                // set data drink value
                binding.tvDrinkWeekHistoryValue.text =
                    context.getString(
                        R.string.tv_value_cups_drink,
                        listWaterConsumptionOfDay.size.toString()
                    )

                // set data progress bar
                percentAverage?.let { perAverage ->
                    binding.progressBarGoal.progress = perAverage
                    // All three progress bars show the same completion percentage. The drink-count
                    // text above uses the number of records, not the amount.
                    binding.progressAverageCompletion.progress = perAverage
                    binding.progressDrinkWeekHistory.progress = perAverage
                }

                // go history detail day
                binding.tvGoToDetail.setOnSingleClickListener {
                    // The detail callback gets the dayId of the day's first record.
                    onGoDetailDayHistoryDayClick.invoke(listWaterConsumptionOfDay.first().dayId)
                }
            }
        }


    }

    /**
     * Lets ListAdapter match old and new rows and decide which ones to rebind.
     */
    private object DiffItemCallback : DiffUtil.ItemCallback<WaterConsumptionHistoryMonthModel>() {
        override fun areItemsTheSame(
            oldItem: WaterConsumptionHistoryMonthModel,
            newItem: WaterConsumptionHistoryMonthModel
        ): Boolean {
            // Two rows count as the same item if they have the same type and the same day.
            return oldItem.typeDataHistoryMonth == newItem.typeDataHistoryMonth &&
                    oldItem.listWaterConsumptionOfDay?.firstOrNull()?.dayId ==
                    newItem.listWaterConsumptionOfDay?.firstOrNull()?.dayId
        }

        override fun areContentsTheSame(
            oldItem: WaterConsumptionHistoryMonthModel,
            newItem: WaterConsumptionHistoryMonthModel
        ): Boolean {
            // Relies on the model's equals, so what that equals compares decides whether a matched
            // row is rebound.
            return oldItem == newItem
        }
    }
}
