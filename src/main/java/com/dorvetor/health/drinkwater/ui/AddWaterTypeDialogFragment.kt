/*
 * Shows a dialog for adding a custom water amount: a horizontal list of preset cups fills an
 * amount field in ml or fl oz, depending on the saved unit preference. The save button sends the
 * chosen type and the amount in ml to the parent fragment manager as a fragment result, then
 * dismisses the dialog. initView fills the preset list before giving it to the adapter, then
 * prefills the field from the first preset. A text watcher disables the save button when the field
 * is empty or the value is out of range for the unit.
 */
package com.dorvetor.health.drinkwater.ui

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.adapter.WaterTypeNewAdapter
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogAddWaterTypeBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.view.MarginItemDecoration

class AddWaterTypeDialogFragment: BaseDialogFragment<FragmentDialogAddWaterTypeBinding>() {

    /**
     * Created in initView only when the fragment is attached to an activity; reading it before
     * then throws.
     */
    private lateinit var waterTypeNewAdapter: WaterTypeNewAdapter

    /**
     * Holds the presets that addDataListTypeWater fills and initView hands to the adapter and
     * reads for the prefill.
     */
    private var listTypeWaterCupsModel: ListTypeCupsWaterModel = ListTypeCupsWaterModel()

    /**
     * Type id of the last tapped preset, sent with the saved amount; it starts at 0, the type of
     * the first preset, so saving without tapping an item reports type 0.
     */
    private var typeWaterAdd: Int = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogAddWaterTypeBinding {
        return FragmentDialogAddWaterTypeBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        // Fl oz accepts decimals and ml only whole numbers; the unit label and range hint below
        // follow the same preference.
        setInputType(AppPrefs.get().isWaterTypeUnitFlOz == true)
        if (AppPrefs.get().isWaterTypeUnitFlOz == true) {
            binding.typeWaterSetting.text = "fl oz"
            binding.tvRangeValueWaterCupsDialog.text = getString(R.string.tv_water_intake_range_fl_oz)
        } else {
            binding.typeWaterSetting.text = "ml"
            binding.tvRangeValueWaterCupsDialog.text = getString(R.string.tv_water_intake_range_50ml_1500ml)
        }
        // Must run before the list is read below for the adapter and the prefill.
        addDataListTypeWater()

        activity?.let { temActivity ->
            waterTypeNewAdapter = WaterTypeNewAdapter(
                context = temActivity,
                onWaterTypeItemClick = { typeCupsWater, position ->
                    this.typeWaterAdd = typeCupsWater.typeWater
                    if (AppPrefs.get().isWaterTypeUnitFlOz == true) {
                        // Tapping a preset stores its type and replaces the field with its amount,
                        // converted in fl oz mode so that 250 ml shows as 8.5.
                        binding.edtValueWaterType.setText(
                            convertMLToFlOz(typeCupsWater.valueWater)
                        )
                    } else binding.edtValueWaterType.setText(typeCupsWater.valueWater.toString())
                },
                isDialogAddWaterType = true,
            )
            binding.rcvListWaterType.apply {
                adapter = waterTypeNewAdapter
                adapter = waterTypeNewAdapter
                layoutManager = LinearLayoutManager(temActivity, RecyclerView.HORIZONTAL, false)
                // Keeps a second margin decoration from being added if initView runs again on the
                // same RecyclerView.
                if (itemDecorationCount == 0) {
                    val middlePadding = resources.getDimensionPixelSize(R.dimen._5dp)
                    addItemDecoration(MarginItemDecoration(middlePadding))
                }
            }
            val listTypeCupsWater = listTypeWaterCupsModel.listTypeCupsWater
            waterTypeNewAdapter.submitData(listTypeCupsWater)

            if (AppPrefs.get().isWaterTypeUnitFlOz == true) {
                // Prefills from the first preset, 150 ml, which shows as 5.1 in fl oz mode (150 ×
                // 0.034).
                binding.edtValueWaterType.setText(convertMLToFlOz(listTypeCupsWater.get(0).valueWater))
            } else binding.edtValueWaterType.setText(listTypeCupsWater.get(0).valueWater.toString())
        }

    }

    /**
     * Multiplies ml by 0.034 and passes the result through toFixed(1), so 350 gives 11.9; a null
     * input, or a toFixed result that does not parse as a number, gives 5.0.
     */
    private fun convertMLToFlOz(valueWater: Int?): String {
        val convertToFlOz =
            (valueWater?.toString()?.toDoubleOrNull())?.times(0.034)?.toFixed(1)?.toDoubleOrNull()
                ?: 5.0
        return convertToFlOz.toString()
    }

    /**
     * Builds the fixed presets with type ids 0 to 17. The first seven are marked as cups, with
     * amounts rising from 150 to 800. Only the first entry has true as its second argument.
     */
    private fun addDataListTypeWater() {
        listTypeWaterCupsModel.listTypeCupsWater = listOf(
            TypeCupsWaterSave(0, true, 150, isCup = true),
            TypeCupsWaterSave(1, false, 200, isCup = true),
            TypeCupsWaterSave(2, false, 250, isCup = true),
            TypeCupsWaterSave(3, false, 300, isCup = true),
            TypeCupsWaterSave(4, false, 350, isCup = true),
            TypeCupsWaterSave(5, false, 500, isCup = true),
            TypeCupsWaterSave(6, false, 800, isCup = true),

            TypeCupsWaterSave(7, false, 150),
            TypeCupsWaterSave(8, false, 100),
            TypeCupsWaterSave(9, false, 300),
            TypeCupsWaterSave(10, false, 50),
            TypeCupsWaterSave(11, false, 100),
            TypeCupsWaterSave(12, false, 150),
            TypeCupsWaterSave(13, false, 350),
            TypeCupsWaterSave(14, false, 300),
            TypeCupsWaterSave(15, false, 100),
            TypeCupsWaterSave(16, false, 200),
            TypeCupsWaterSave(17, false, 250)
        )
    }

    override fun onResume() {
        // Sizes the window before super.onResume: full screen width, content height, centered,
        // with a transparent window background; the !! throws if there is no dialog.
        dialog?.window!!.apply {
            val height = LinearLayout.LayoutParams.WRAP_CONTENT
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            val w = point.x  // width of screen in pixels
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(w, height)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    private fun setInputType(isWaterUnitFlOz: Boolean) {
        if (isWaterUnitFlOz == false) {
            binding.edtValueWaterType.inputType = InputType.TYPE_CLASS_NUMBER
        } else binding.edtValueWaterType.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    override fun initViewListener() {
        binding.imgSaveWaterType.setOnClickListener {
            // Inverse of convertMLToFlOz: 8.5 fl oz / 0.034 = 250 ml. Unparsable input saves 5 fl oz
            // (in ml) in fl oz mode and 150 in ml mode.
            val valueWaterAdd: Int = if (AppPrefs.get().isWaterTypeUnitFlOz == true) {
                ((binding.edtValueWaterType.text.toString()
                    .toDoubleOrNull() ?: 5.0).div(0.034).toFixed(0).toIntOrNull() ?: 150)
            } else binding.edtValueWaterType.text.toString().toIntOrNull() ?: 150

            val bundle = Bundle().apply {
                putParcelable(
                    "water_type_add",
                    TypeCupsWaterSave(
                        typeWater = typeWaterAdd,
                        valueWater = valueWaterAdd,
                        isSelected = true
                    )
                )
            }
            // A listener on this request key in the parent fragment manager receives the
            // TypeCupsWaterSave under the bundle key above. The amount is in ml in both unit
            // modes.
            parentFragmentManager.setFragmentResult("add_water_type_key", bundle)
            dismiss()
        }

        // Checks the value on each edit. The bounds agree across units, since 50 × 0.034 = 1.7 and
        // 1500 × 0.034 = 51. Empty text disables saving, while non-empty text that fails to parse
        // leaves the button as it was.
        binding.edtValueWaterType.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.isNotEmpty() == true) {
                    s.toString().toDoubleOrNull()?.let { temValue ->
                        if (AppPrefs.get().isWaterTypeUnitFlOz == true) {
                            if (temValue < 1.7 || temValue > 51.0) {
                                binding.imgSaveWaterType.isEnabled = false
                                binding.imgSaveWaterType.alpha = 0.3F
                            } else {
                                binding.imgSaveWaterType.isEnabled = true
                                binding.imgSaveWaterType.alpha = 1.0F
                            }
                        } else {
                            if (temValue < 50 || temValue > 1500) {
                                binding.imgSaveWaterType.isEnabled = false
                                binding.imgSaveWaterType.alpha = 0.3F
                            } else {
                                binding.imgSaveWaterType.isEnabled = true
                                binding.imgSaveWaterType.alpha = 1.0F
                            }
                        }

                    }

                } else {
                    binding.imgSaveWaterType.isEnabled = false
                    binding.imgSaveWaterType.alpha = 0.3F
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

    }

}
