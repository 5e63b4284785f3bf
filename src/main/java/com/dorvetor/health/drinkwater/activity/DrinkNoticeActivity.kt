/*
 * Runs a screen for logging one drink: it shows today's total against the daily goal as a whole
 * percent, and lets the user pick one of six saved cup sizes or type an amount, which is clamped
 * and passed to DrinkNoticeActivityViewModel. initView and initWaveView ask the view model for the
 * day's consumption and goal. The observers in initObserver write the results to the views and
 * recompute the percentage, and insertWaterDone closes the screen. Cup selection lives in
 * listTypeWaterCupsModel, which is mutated in place and written back to AppPrefs on every pick.
 * When isWaterTypeUnitFlOz is set, amounts are shown and typed in litres (millilitres divided by
 * 1000) but still sent as millilitres.
 */
package com.dorvetor.health.drinkwater.activity

import android.content.Intent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.TimerForegroundService
import com.dorvetor.health.drinkwater.base.BaseActivity
import com.dorvetor.health.drinkwater.databinding.ActivityDrinkNoticeBinding
import com.dorvetor.health.drinkwater.extensions.setOnSingleClickListener
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.AppUtil
import com.dorvetor.health.drinkwater.viewmodel.DrinkNoticeActivityViewModel

class DrinkNoticeActivity : BaseActivity<ActivityDrinkNoticeBinding>() {

    /**
     * Today's total in millilitres, set by the consumption observer and reused by the goal
     * observer so either update can recompute the percentage.
     */
    private var valueTotalDrinkAmountUnitMl = 0
    private var valueDailyGoalUnitMl = AppPrefs.get().valueDailyGoal
    /**
     * Last fraction computed by completionPercentage, e.g. 37% is kept as 0.37.
     */
    private var toWaveValue: Float = 0.0f

    /**
     * Index i here, in listViewTextValueType and in listTypeCupsWater refers to the same cup; the
     * click listeners rely on this by passing fixed positions 0 to 5.
     */
    private lateinit var listViewTypeWaterCups: List<View>
    private lateinit var listViewTextValueType: List<TextView>
    /**
     * Loaded once; updateListTypeCupsWater flips isSelected on its entries and saves the whole
     * model back to AppPrefs.
     */
    private var listTypeWaterCupsModel: ListTypeCupsWaterModel =
        AppPrefs.get().listTypeCupsWaterModel
    private val drinkNoticeActivityViewModel: DrinkNoticeActivityViewModel by viewModels()

    override fun getViewBinding() = ActivityDrinkNoticeBinding.inflate(layoutInflater)

    override fun initView() {
        // This view model call runs before initWaveView requests today's data and goal.
        drinkNoticeActivityViewModel.addNewWaterDrinkDay()
        // Pans the window so the focused amount field stays visible above the soft keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        initWaveView()
        listViewTypeWaterCups =
            listOf(
                binding.imgChooseTeaDrink,
                binding.imgChooseCocaDrink,
                binding.imgChooseCafeDrink,
                binding.imgChooseMilkTeaDrink,
                binding.imgChooseWaterBottlesDrink,
                binding.imgChooseWaterContainerDrink
            )
        listViewTextValueType =
            listOf(
                binding.tvValueTeaDrink,
                binding.tvValueCocaDrink,
                binding.tvValueCafeDrink,
                binding.tvValueMilkTeaDrink,
                binding.tvValueWaterBottlesDrink,
                binding.tvValueWaterContainerDrink
            )
        // Restores the saved pick by highlighting its view and filling the amount field; getOrNull
        // skips entries beyond the six views, and return@forEachIndexed ends only that entry.
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, typeCupsWaterSave ->
            if (typeCupsWaterSave.isSelected) checkTypeWaterCups(
                listViewTypeWaterCups.getOrNull(index) ?: return@forEachIndexed,
                index,
                typeCupsWaterSave
            )
        }

        // Litre mode accepts decimal input; millilitre mode accepts digits only.
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.tvRangeValueWaterCupsDialog.text =
                getString(R.string.tv_water_intake_range_0_0_5l_1_5l)
            binding.edtNumberValueWaterCupsDialog.inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_FLAG_DECIMAL
            binding.tvUnitValueWaterDrink.text = getString(R.string.tv_l)
            binding.tvTypeUnitWaterDrink.text = getString(R.string.tv_l)
        } else {
            binding.tvRangeValueWaterCupsDialog.text =
                getString(R.string.tv_water_intake_range_50ml_1500ml)
            binding.edtNumberValueWaterCupsDialog.inputType = InputType.TYPE_CLASS_NUMBER
            binding.tvUnitValueWaterDrink.text = getString(R.string.tv_ml)
            binding.tvTypeUnitWaterDrink.text = getString(R.string.tv_ml)
        }
        upDateUICupsDrink()
    }

    private fun upDateUICupsDrink() {
        // In litre mode a saved 250 becomes 0.25 before toFixed(2) formats it and "l" is appended;
        // otherwise the label is "250ml".
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, typeCupsWaterSave ->
            listViewTextValueType.getOrNull(index)?.apply {
                if (AppPrefs.get().isWaterTypeUnitFlOz) {
                    this.text =
                        typeCupsWaterSave.valueWater.toString().toDoubleOrNull()?.div(1000)
                            ?.toFixed(2) + "l"
                } else {
                    this.text = typeCupsWaterSave.valueWater.toString() + "ml"
                }
            }
        }
    }

    private fun initWaveView() {
        // Uses whatever numbers the layout text already holds; real values arrive later through
        // the observers.
        completionPercentage(
            binding.valueWaterDrink.text.toString().toDoubleOrNull(),
            binding.valueWaterDrinkDailyGoal.text.toString().toDoubleOrNull()
        )
        drinkNoticeActivityViewModel.getDataFromDBToDay()
        drinkNoticeActivityViewModel.getDailyGoal()
    }

    override fun initObserver() {
        // Both sides of the percentage stay in millilitres, so the unit setting changes only the
        // displayed total, e.g. 750 shows as 0.75 in litre mode.
        drinkNoticeActivityViewModel.listWaterConsumptionModel.observe(this) { listWaterConsumption ->
            valueTotalDrinkAmountUnitMl = AppUtil.calculateTotalDrinkAmount(listWaterConsumption)

            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                binding.valueWaterDrink.text =
                    valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull()?.div(1000)
                        ?.toFixed(2)
            } else {
                binding.valueWaterDrink.text =
                    valueTotalDrinkAmountUnitMl.toString()
            }
            completionPercentage(
                valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull(),
                valueDailyGoalUnitMl.toString().toDoubleOrNull()
            )
        }

        // The goal is stored so later consumption updates divide by it; until it arrives, the goal
        // read from AppPrefs is used.
        drinkNoticeActivityViewModel.waterGoal.observe(this) {
            valueDailyGoalUnitMl = it.waterGoalValue.toString()
            completionPercentage(
                valueTotalDrinkAmountUnitMl.toString().toDoubleOrNull(),
                it.waterGoalValue.toString().toDoubleOrNull(),
            )

            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                binding.valueWaterDrinkDailyGoal.text =
                    it.waterGoalValue.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
            } else {
                binding.valueWaterDrinkDailyGoal.text = it.waterGoalValue.toString()
            }
        }

        // Both branches finish this screen; DrinkActivity is started first only when MyApplication
        // reports it is not running, and CLEAR_TOP with SINGLE_TOP reuses an instance already in
        // the task instead of stacking a new one.
        drinkNoticeActivityViewModel.insertWaterDone.observe(this) {
            if (!MyApplication.isDrinkActivityRunning) {
                val intent = Intent(this, DrinkActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    private fun stopForeGroundService() {
        val stopIntent = Intent(this, TimerForegroundService::class.java)
        stopService(stopIntent)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The ratio is truncated to a whole percent, shown, kept as the wave value and returned as a
     * fraction: 750 ml of a 2000 ml goal gives 37.5, then 37 ("37%"), then 0.37. A null amount or
     * goal gives 0.01 and leaves the views unchanged. A zero goal makes the division NaN or
     * Infinity, and toInt turns those into 0 or Int.MAX_VALUE.
     */
    private fun completionPercentage(consumedAmount: Double?, goalAmount: Double?): Float {
        val percentage =
            goalAmount?.let { goal -> consumedAmount?.div(goal) }?.times(100)?.toInt()
        return if (percentage != null) {
            binding.tvWaterDailyPercent.text = "$percentage%"
            toWaveValue = percentage.toFloat() / 100
            toWaveValue
        } else {
            0.01f
        }
    }

    override fun initViewListener() {
        // Leaves the screen the same way as a finished insert.
        binding.imgCloseNotify.setOnClickListener {
            if (!MyApplication.isDrinkActivityRunning) {
                // Khởi tạo Intent
                val intent = Intent(this, DrinkActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        binding.imgChooseTeaDrink.setOnClickListener {
            checkTypeWaterCups(binding.imgChooseTeaDrink, 0, listTypeWaterCupsModel.listTypeCupsWater.getOrNull(0))
        }
        binding.imgChooseCocaDrink.setOnClickListener {
            checkTypeWaterCups(binding.imgChooseCocaDrink, 1, listTypeWaterCupsModel.listTypeCupsWater.getOrNull(1))
        }
        binding.imgChooseCafeDrink.setOnClickListener {
            checkTypeWaterCups(binding.imgChooseCafeDrink, 2, listTypeWaterCupsModel.listTypeCupsWater.getOrNull(2))
        }
        binding.imgChooseMilkTeaDrink.setOnClickListener {
            checkTypeWaterCups(binding.imgChooseMilkTeaDrink, 3, listTypeWaterCupsModel.listTypeCupsWater.getOrNull(3))
        }
        // This listener indexes directly, so a missing fifth entry throws and is caught here,
        // while the other listeners pass null and checkTypeWaterCups returns early.
        binding.imgChooseWaterBottlesDrink.setOnClickListener {
            try {
                checkTypeWaterCups(
                    binding.imgChooseWaterBottlesDrink,
                    4,
                    listTypeWaterCupsModel.listTypeCupsWater[4]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.imgChooseWaterContainerDrink.setOnClickListener {
            checkTypeWaterCups(binding.imgChooseWaterContainerDrink, 5, listTypeWaterCupsModel.listTypeCupsWater.getOrNull(5))
        }
        // Clamps the typed amount into range before reading it: 50 to 1500 ml, or 0.05 to 1.5 l;
        // e.g. 2000 is rewritten as "1500".
        binding.btnAddDrinkWater.setOnSingleClickListener {
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                    binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()?.let {
                        if (it > 1.5) {
                            binding.edtNumberValueWaterCupsDialog.setText("1.5")
                        } else if (it < 0.05) {
                            binding.edtNumberValueWaterCupsDialog.setText("0.05")
                        }
                    }
                }
            } else {
                if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                    if (binding.edtNumberValueWaterCupsDialog.text.toString().toInt() > 1500) {
                        binding.edtNumberValueWaterCupsDialog.setText("1500")
                    } else if (binding.edtNumberValueWaterCupsDialog.text.toString().toInt() < 50) {
                        binding.edtNumberValueWaterCupsDialog.setText("50")
                    }
                }
            }

            val text = binding.edtNumberValueWaterCupsDialog.text
            // Litres are converted back to millilitres: 0.25 becomes 250.0, toFixed(0) formats it
            // and toIntOrNull parses it; unparseable text sends null.
            drinkNoticeActivityViewModel.addWaterConsumption(if (AppPrefs.get().isWaterTypeUnitFlOz) {
                text.toString().toDoubleOrNull()?.times(1000)?.toFixed(0)?.toIntOrNull()
            } else {
                text.toString().toIntOrNull()
            })
        }
        // Steps down by 0.1 l or 100 ml with a floor of 0.05 or 50, e.g. 120 becomes 20 and is set
        // to "50".
        binding.imgIconSubtraction.setOnClickListener {
            val text = binding.edtNumberValueWaterCupsDialog.text
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                text.toString().toDoubleOrNull()?.minus(0.1)?.toFixed(2)?.apply {
                    this.toDoubleOrNull()?.let { value ->
                        if (value < 0.05) {
                            binding.edtNumberValueWaterCupsDialog.setText("0.05")
                        } else {
                            binding.edtNumberValueWaterCupsDialog.setText(this)
                        }
                    }
                }
            } else {
                // Empty or non-numeric text gives null, which toString turns into "null"; that
                // fails toIntOrNull, so the field is left as it is.
                text.toString().toIntOrNull()
                    ?.minus(100)
                    .toString()
                    .let {
                        it.toIntOrNull()?.let { number ->
                            if (number < 50) {
                                binding.edtNumberValueWaterCupsDialog.setText("50")
                            } else {
                                binding.edtNumberValueWaterCupsDialog.setText(it)
                            }
                        }
                    }
            }
        }
        // Steps up by 0.1 l or 100 ml with a ceiling of 1.5 or 1500, e.g. 1450 becomes 1550 and is
        // set to "1500".
        binding.imgIconSummation.setOnClickListener {
            val text = binding.edtNumberValueWaterCupsDialog.text
            if (AppPrefs.get().isWaterTypeUnitFlOz) {
                text.toString().toDoubleOrNull()?.plus(0.1)?.toFixed(2)?.apply {
                    this.toDoubleOrNull()?.let { value ->
                        if (value > 1.5) {
                            binding.edtNumberValueWaterCupsDialog.setText("1.5")
                        } else {
                            binding.edtNumberValueWaterCupsDialog.setText(this)
                        }
                    }
                }
            } else {
                text.toString().toIntOrNull()
                    ?.plus(100)
                    .toString()
                    .let {
                        it.toIntOrNull()?.let { number ->
                            if (number > 1500) {
                                binding.edtNumberValueWaterCupsDialog.setText("1500")
                            } else {
                                binding.edtNumberValueWaterCupsDialog.setText(it)
                            }
                        }
                    }
            }
        }

        // The add button is enabled only while the text parses and lies in range; empty text
        // disables it, and unparseable text leaves it as it was. setText calls from the clamps and
        // steps also pass through here.
        binding.edtNumberValueWaterCupsDialog.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    if (AppPrefs.get().isWaterTypeUnitFlOz) {
                        s.toString().toDoubleOrNull()?.let {
                            binding.btnAddDrinkWater.isEnabled = ((it < 0.05) || (it > 1.5)).not()
                        }
                    } else {
                        s.toString().toDoubleOrNull()?.let {
                            binding.btnAddDrinkWater.isEnabled = ((it < 50) || (it > 1500)).not()
                        }
                    }
                } else {
                    binding.btnAddDrinkWater.isEnabled = false
                }
            }
        })
    }

    private fun checkTypeWaterCups(
        viewCups: View,
        position: Int,
        typeCupsWaterSave: TypeCupsWaterSave?,
    ) {
        // A view with no saved cup behind it is skipped.
        typeCupsWaterSave ?: return
        // Exactly the tapped view is activated; its label is coloured through its index in the
        // same list.
        listViewTypeWaterCups.forEach {
            if (it == viewCups) {
                it.isActivated = true
                checkTextTypeWaterCups(listViewTypeWaterCups.indexOf(it))
            } else {
                it.isActivated = false
            }
        }
        // Filling the field fires the TextWatcher, so the add button's state follows the cup's
        // amount.
        if (AppPrefs.get().isWaterTypeUnitFlOz) {
            binding.edtNumberValueWaterCupsDialog.setText(
                typeCupsWaterSave?.valueWater.toString().toDoubleOrNull()?.div(1000)?.toFixed(2)
            )
        } else {
            binding.edtNumberValueWaterCupsDialog.setText(typeCupsWaterSave?.valueWater.toString())
        }
        // Saves the pick so the next launch restores it in initView.
        updateListTypeCupsWater(position)
    }

    private fun updateListTypeCupsWater(position: Int) {
        // After the loop only the entry at position is selected; a position outside the list
        // leaves none selected, and the result is still saved.
        listTypeWaterCupsModel.listTypeCupsWater.forEachIndexed { index, typeCupsWaterSave ->
            if (index == position) {
                typeCupsWaterSave.isSelected = true
            } else {
                if (typeCupsWaterSave.isSelected) typeCupsWaterSave.isSelected = false
            }
        }
        AppPrefs.get().listTypeCupsWaterModel = listTypeWaterCupsModel
    }

    /**
     * Colours the label at indexOf with blue_weight and every other label with the unchecked
     * colour.
     */
    private fun checkTextTypeWaterCups(indexOf: Int) {
        listViewTextValueType.forEachIndexed { index, textView ->
            if (index == indexOf) {
                textView.setTextColor(ContextCompat.getColor(this, R.color.blue_weight))
            } else {
                textView.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_text_uncheck_water_item
                    )
                )
            }
        }
    }
}
