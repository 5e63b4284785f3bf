/*
 * Shows one month of water-intake history and lets the user step between the months that have
 * records. initView requests all recorded day ids and the current month's consumption and goals
 * from HistoryMonthViewModel. The observers in initObserver turn the day ids into a month list
 * with an index, and turn each month's consumption and goal lists into adapter rows. The arrow
 * listeners move currentMonthIndex and reload that month through getDataHistoryFromDb, so the
 * arrows, the header range and the list all follow the same index. A unit-type observer relabels
 * the unit text and re-submits the rows with a new isTypeWaterL flag.
 */
package com.dorvetor.health.drinkwater.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.adapter.HistoryMonthAdapter
import com.dorvetor.health.drinkwater.base.BaseFragment
import com.dorvetor.health.drinkwater.database.entity.WaterGoal
import com.dorvetor.health.drinkwater.databinding.FragmentHistoryMonthBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.model.WaterConsumptionHistoryMonthModel
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.DateUtil
import com.dorvetor.health.drinkwater.utils.DateUtil.formatDayHistory
import com.dorvetor.health.drinkwater.utils.DateUtil.getCurrentDateFormatted
import com.dorvetor.health.drinkwater.utils.DateUtil.getIndexOfMonthContainingDate
import com.dorvetor.health.drinkwater.utils.DateUtil.getPairListMonthByListDateAsync
import com.dorvetor.health.drinkwater.viewmodel.HistoryMonthViewModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryMonthFragment : BaseFragment<FragmentHistoryMonthBinding>() {
    /**
     * Assigned only inside initAdapter, and only when the fragment has a context; every later
     * submitList reads this field.
     */
    private lateinit var adapter: HistoryMonthAdapter
    private val historyMonthViewModel: HistoryMonthViewModel by viewModels()

    /**
     * Index into listAllMonthRecordHistory for the month on screen. It stays 0 until the day-id
     * observer computes it.
     */
    var currentMonthIndex: Int = 0
    /**
     * One pair per month with records. Its first value is passed to getDataHistoryFromDb as a
     * dayId, which loads that whole month.
     */
    lateinit var listAllMonthRecordHistory: List<Pair<String, String>>
    private var dayIdRequest: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentHistoryMonthBinding {
        return FragmentHistoryMonthBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.tvTimerHistory.isSelected = true

        // The adapter is created before the data requests below, so the field exists when this
        // method's results reach the observers.
        initAdapter()

        historyMonthViewModel.getListAllDayIdWaterConsumptionData()

        // Starts on today's month: the formatted current date serves as the dayId whose month
        // range is loaded.
        getDataHistoryFromDb(getCurrentDateFormatted(Calendar.getInstance().time))

        // Sets the unit label from the stored preference right away. The typeUnitWater observer
        // replaces it whenever that value emits.
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            binding.tvUnitValueWater.text = "L"
        } else {
            binding.tvUnitValueWater.text = "ml"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        context?.let {
            // The first callback deletes the consumption for a dayId. The second opens the day
            // detail only when the host is a DrinkActivity; otherwise the safe cast yields null
            // and nothing happens.
            adapter = HistoryMonthAdapter(it, {
                historyMonthViewModel.deleteWaterConsumptionByDayId(it)
            }, {
                (activity as? DrinkActivity)?.createDetailHistoryDay(it)
            })

            binding.rcvMonthHistory.apply {
                adapter = this@HistoryMonthFragment.adapter
                layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            }
        }
    }

    private fun getDataHistoryFromDb(dayId: String) {
        dayIdRequest = dayId
        // Both queries below are given the same first and last day, so the consumption and goal
        // lists are requested for the same month.
        val (firstDayOfMonth, lastDayOfMonth) = DateUtil.getFistAndEndDayOffMonthByDayId(dayId)
        historyMonthViewModel.getListWaterConsumptionDataByMonth(firstDayOfMonth, lastDayOfMonth)
        historyMonthViewModel.getListWaterGoalByMonth(firstDayOfMonth, lastDayOfMonth)
    }

    override fun initObserver() {
        val currentDay = getCurrentDateFormatted(Calendar.getInstance().time)
        historyMonthViewModel.listAllDayIdWaterConsumption.observe(viewLifecycleOwner) { listDayIds ->
            lifecycleScope.launch {
                // The month list and its index are both assigned before the buttons refresh,
                // because updateButtonStates reads the list size.
                listAllMonthRecordHistory = getPairListMonthByListDateAsync(listDayIds)
                currentMonthIndex =
                    getIndexOfMonthContainingDate(listAllMonthRecordHistory, currentDay)
                withContext(Dispatchers.Main) {
                    updateDateInView(currentMonthIndex)
                }
            }
        }
        historyMonthViewModel.combinedLiveDataHistoryOfMonth.observe(viewLifecycleOwner) {
            val listWaterConsumptionOfMonth = it.first
            val listWaterGoalOfMonth = it.second

            if (listWaterConsumptionOfMonth.isNotEmpty()) {
                // When there is consumption but no goal shares the first record's dayId, this
                // emission is dropped. The header and rows then keep their previous content.
                if (listWaterGoalOfMonth.none { it.dayId == listWaterConsumptionOfMonth.firstOrNull()?.dayId }) {
                    return@observe
                }
            }

            setTimerHistoryMonth(listWaterConsumptionOfMonth, currentDay)
            addDateHistoryMonthToAdapter(listWaterConsumptionOfMonth, listWaterGoalOfMonth)
        }

        historyMonthViewModel.typeUnitWater.observe(viewLifecycleOwner) {
            // Any value other than "fl oz" switches the view to ml.
            if (it == "fl oz") {
                setUpViewToLWater()
            } else {
                setUpViewToMlWater()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViewToMlWater() {
        binding.tvUnitValueWater.text = requireContext().getString(R.string.tv_ml)
        // Each item is copied with only isTypeWaterL changed, so the adapter gets changed items to
        // rebind in the new unit.
        val updatedList =
            adapter.currentList.map { historyModel ->
                historyModel.copy(isTypeWaterL = false)
            }
        // Submitting a list of changed copies is what makes the adapter rebind rows in the new
        // unit.
        adapter.submitList(updatedList)
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViewToLWater() {
        binding.tvUnitValueWater.text = "L"
        val updatedList =
            adapter.currentList.map { historyModel ->
                historyModel.copy(isTypeWaterL = true)
            }
        adapter.submitList(updatedList)
    }

    @SuppressLint("SetTextI18n")
    private fun setTimerHistoryMonth(
        listWaterConsumptionOfMonth: List<WaterConsumptionModel>,
        currentDay: String
    ) {
        if (listWaterConsumptionOfMonth.isNotEmpty()) {
            // The range comes from the first record's dayId. An empty month falls back to today's
            // month, so the header is still filled.
            DateUtil.getFistAndEndDayOffMonthByDayId(dayId = listWaterConsumptionOfMonth.first().dayId)
                .also { (firstDayOfMonth, lastDayOfMonth) ->
                    context?.also {
                         binding.tvTimerHistory.text =
                            (formatDayHistory(firstDayOfMonth, it)) + " - " + formatDayHistory(
                                lastDayOfMonth,
                                it
                            )
                    }
                }
        } else {
            DateUtil.getFistAndEndDayOffMonthByDayId(currentDay)
                .also { (firstDayOfMonth, lastDayOfMonth) ->
                    context?.also {
                        binding.tvTimerHistory.text =
                            (formatDayHistory(firstDayOfMonth, requireContext())) + " - " + formatDayHistory(
                                lastDayOfMonth,
                                it
                            )
                    }
                }
        }
    }

    private fun addDateHistoryMonthToAdapter(
        listWaterConsumptionOfMonth: List<WaterConsumptionModel>,
        listWaterGoalOfMonth: List<WaterGoal>
    ) {
        val listHistory = ArrayList<WaterConsumptionHistoryMonthModel>()

        // The first row is always a type-0 summary carrying the whole month's goal and consumption
        // lists, even when the month has no records.
        listHistory.add(
            WaterConsumptionHistoryMonthModel(
                typeDataHistoryMonth = 0,
                listWaterGoalOfMonth = listWaterGoalOfMonth,
                listWaterConsumptionOfMonth = listWaterConsumptionOfMonth,
                null,
                null,
                isTypeWaterL = AppPrefs.get().isWaterTypeUnitFlOz()
            )
        )

        val isHasData: Boolean = listWaterConsumptionOfMonth.isNotEmpty()
        if (isHasData) {
            // groupBy keeps days in the order of their first record. For example, records for days
            // A, A, B give two type-1 rows: A with two entries, then B with one.
            listWaterConsumptionOfMonth.groupBy { it.dayId }.values.toList()
                .forEach { listWaterConsumption ->
                    val waterGoal =
                        listWaterGoalOfMonth.firstOrNull { it?.dayId == listWaterConsumption[0].dayId }
                    listHistory.add(
                        WaterConsumptionHistoryMonthModel(
                            typeDataHistoryMonth = 1,
                            null,
                            null,
                            listWaterConsumption,
                            waterGoalOfDay = waterGoal,
                            isTypeWaterL = AppPrefs.get().isWaterTypeUnitFlOz()
                        )
                    )
                }
        }
        adapter.submitList(listHistory)
        binding.rcvMonthHistory.adapter = adapter
    }

    fun updateDateInView(index: Int) {
        updateButtonStates(index)
    }

    /**
     * Update the state and appearance of the navigation buttons based on the current index.
     *
     * This method adjusts the enabled/disabled state and opacity of the left and right navigation
     * buttons depending on whether there are previous or next months available to navigate to.
     *
     * @param index The current index of the month being displayed.
     */
    private fun updateButtonStates(index: Int) {
        binding.imgArrowLeftHistory.isEnabled = index > 0
        // Example with 3 months: at index 0 the left arrow is disabled at alpha 0.2 and the right
        // is enabled (0 < 2); at index 2 it is the reverse. With a single month, both arrows are
        // disabled.
        binding.imgArrowRightHistory.isEnabled = index < listAllMonthRecordHistory.size - 1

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
        binding.imgArrowLeftHistory.setOnSingleClickListener {
            // In this class, currentMonthIndex only rises above 0 after listAllMonthRecordHistory
            // has been assigned, so the list read below follows from that.
            if (currentMonthIndex > 0) {
                currentMonthIndex--
                updateDateInView(currentMonthIndex)
                getDataHistoryFromDb(listAllMonthRecordHistory[currentMonthIndex].first)
            }
        }

        binding.imgArrowRightHistory.setOnSingleClickListener {
            // The isInitialized check guards clicks made before the day-id observer has built the
            // month list.
            if (::listAllMonthRecordHistory.isInitialized && currentMonthIndex < listAllMonthRecordHistory.size - 1) {
                // The index changes first, so the arrows refresh and the data request both use the
                // new month.
                currentMonthIndex++
                updateDateInView(currentMonthIndex)
                getDataHistoryFromDb(listAllMonthRecordHistory[currentMonthIndex].first)
            }
        }
    }

    companion object {
        fun newInstance(): HistoryMonthFragment {
            return HistoryMonthFragment()
        }
    }

}
