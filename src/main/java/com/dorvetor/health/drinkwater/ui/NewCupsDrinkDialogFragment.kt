/*
 * Shows a dialog where the user picks one of six drink containers, edits its volume and sends the
 * edited list back to a target fragment. newInstance puts the list into the arguments, and
 * onCreate reads it back. initView marks the preselected container and sets the unit: litres when
 * isWaterTypeUnitFlOz is true, millilitres otherwise. Each container tap goes through
 * checkTypeWaterCups, which remembers the position and fills the field. OK clamps the field,
 * writes it into that entry through updateListTypeCupsWater, and callBackData returns the whole
 * list. Entries hold integer millilitres, and litre mode divides or multiplies by 1000 at the
 * boundary.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.activity.DrinkActivity
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogNewCupsDrinkBinding
import com.dorvetor.health.drinkwater.extensions.toFixed
import com.dorvetor.health.drinkwater.model.ListTypeCupsWaterModel
import com.dorvetor.health.drinkwater.model.TypeCupsWaterSave
import com.dorvetor.health.drinkwater.prefers.AppPrefs
import com.dorvetor.health.drinkwater.utils.NetworkUtils
import com.library.admob.natives.NativeAdsManager

class NewCupsDrinkDialogFragment : BaseDialogFragment<FragmentDialogNewCupsDrinkBinding>() {

    /**
     * Stays null when the dialog has no arguments; every lookup through it then short-circuits, so
     * taps empty the field and OK sends a null extra.
     */
    private var listTypeWaterCupsModel: ListTypeCupsWaterModel? = null
    /**
     * A view's place in this list must match the index of its entry in listTypeCupsWater, because
     * initView pairs the two by index.
     */
    private lateinit var listViewTypeWaterCups: List<View>
    /**
     * Index of the container last chosen. It starts at 0, so pressing OK without any tap edits the
     * first entry.
     */
    private var positionChangeValue: Int = 0

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed overload; older releases use the untyped one, which
            // is why onCreate suppresses the deprecation warning.
            listTypeWaterCupsModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    LIST_TYPE_CUPS_WATER_MODEL,
                    ListTypeCupsWaterModel::class.java
                )
            } else {
                it.getParcelable(LIST_TYPE_CUPS_WATER_MODEL)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentDialogNewCupsDrinkBinding {
        return FragmentDialogNewCupsDrinkBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        // The window is sized here because the dialog's window exists by onResume. The dialog
        // takes 85% of the display width, so a 1080 px wide display gives a 918 px dialog, with
        // height fitting the content.
        with(dialog?.window!!) {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = Point()
            val display = windowManager.defaultDisplay
            display.getSize(size)
            val width = (size.x * 0.85).toInt()
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun initView() {
        listViewTypeWaterCups = listOf(
            binding.imgChooseTeaDrinkDialog,
            binding.imgChooseCocaDrinkDialog,
            binding.imgChooseCafeDrinkDialog,
            binding.imgChooseMilkTeaDrinkDialog,
            binding.imgChooseWaterBottlesDrinkDialog,
            binding.imgChooseWaterContainerDrinkDialog
        )
        // Only entries flagged isSelected are applied. If several are flagged, the last one wins,
        // since each call resets activation and positionChangeValue.
        listTypeWaterCupsModel?.listTypeCupsWater?.forEachIndexed { index, data ->
            if (data.isSelected) checkTypeWaterCups(listViewTypeWaterCups[index], index, data)
        }
        // The decimal flag is added only in litre mode, because millilitre values are whole
        // numbers.
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            binding.tvRangeValueWaterCupsDialog.text =
                requireContext().getString(R.string.tv_water_intake_range_0_0_5l_1_5l)
            binding.tvTypeUnitWaterDrink.text = "L"
            binding.edtNumberValueWaterCupsDialog.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            binding.edtNumberValueWaterCupsDialog.inputType = InputType.TYPE_CLASS_NUMBER
            binding.tvRangeValueWaterCupsDialog.text =
                requireContext().getString(R.string.tv_water_intake_range_50ml_1500ml)
            binding.tvTypeUnitWaterDrink.text = "ml"
        }

        initAds()
    }

    /**
     * Loads the native ad only when the fragment is attached, the network is available and the
     * application flag is on; otherwise the ad view is hidden. The bottom banner is hidden while
     * the ad is requested and shown again on Cancel or OK.
     */
    private fun initAds() {
        activity?.let { currentActivity ->
            if (NetworkUtils.isInternetAvailable(currentActivity)) {
                if (MyApplication.Native_Ads_Add_New_Cup) {
                    (activity as? DrinkActivity)?.hideBannerAdsBottomHome()
                    NativeAdsManager.instance.loadAds(
                        currentActivity,
                        object : NativeAdsManager.OnAdNativeEvent {
                            override fun onLoadAd(nativeAd: NativeAd) {
                                // The load may finish after the dialog is closed or hidden. In
                                // that case the ad is destroyed instead of being attached to a
                                // view no one sees.
                                if (isAdded && isVisible) {
                                    binding?.nativeAdMediumAddNewChange?.visibility = View.VISIBLE
                                    binding?.nativeAdMediumAddNewChange?.setNativeAd(nativeAd)
                                } else {
                                    nativeAd.destroy()
                                }
                            }

                            override fun onNativeLoadFailed() {
                                if (isAdded && isVisible) {
                                    binding?.nativeAdMediumAddNewChange?.visibility = View.GONE
                                }
                            }
                        }
                    )
                } else {
                    binding.nativeAdMediumAddNewChange.visibility = View.GONE
                }
            } else {
                binding.nativeAdMediumAddNewChange.visibility = View.GONE
            }
        }
    }

    /**
     * Activates only viewCups, records position for OK, and copies the entry's millilitre value
     * into the field. In litre mode 250 becomes 0.25 through division by 1000 and toFixed(2). A
     * null entry or value yields null text, which leaves the field empty.
     */
    private fun checkTypeWaterCups(
        viewCups: View,
        position: Int,
        typeCupsWaterSave: TypeCupsWaterSave?,
    ) {
        // Deactivates every other container so only one shows as chosen.
        listViewTypeWaterCups.forEach {
            it.isActivated = it == viewCups
        }
        positionChangeValue = position
        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
            // Stored values are in ml; shown in litres
            val liValue = typeCupsWaterSave?.valueWater.toString().toDoubleOrNull()
            binding.edtNumberValueWaterCupsDialog.setText(
                liValue?.div(1000)?.toFixed(2)
            )
        } else {
            binding.edtNumberValueWaterCupsDialog.setText(
                typeCupsWaterSave?.valueWater?.toString()
            )
        }
    }

    override fun initViewListener() {
        // Indices 0 to 5 are fixed, so every button works only when the model's list holds at
        // least six entries in this order.
        binding.imgChooseTeaDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseTeaDrinkDialog,
                0,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(0)
            )
        }
        binding.imgChooseCocaDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseCocaDrinkDialog,
                1,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(1)
            )
        }
        binding.imgChooseCafeDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseCafeDrinkDialog,
                2,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(2)
            )
        }
        binding.imgChooseMilkTeaDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseMilkTeaDrinkDialog,
                3,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(3)
            )
        }
        binding.imgChooseWaterBottlesDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseWaterBottlesDrinkDialog,
                4,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(4)
            )
        }
        binding.imgChooseWaterContainerDrinkDialog.setOnClickListener {
            checkTypeWaterCups(
                binding.imgChooseWaterContainerDrinkDialog,
                5,
                listTypeWaterCupsModel?.listTypeCupsWater?.get(5)
            )
        }
        // Cancel reports no result; the target fragment receives nothing.
        binding.imgTextCancelDialog.setOnClickListener {
            (activity as? DrinkActivity)?.showBannerAdsBottomHome()
            dismiss()
        }
        // Out-of-range text is replaced by the nearest bound before it is stored. For example, 2.0
        // L becomes "1.5" and is stored as 1500, and 30 ml becomes "50". An empty field stores
        // nothing, but callBackData still runs and returns the list unchanged.
        binding.imgTextOkDialog.setOnClickListener {
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                    // Text that does not parse as a number skips the update, yet the list is still
                    // returned.
                    val cup = binding.edtNumberValueWaterCupsDialog.text.toString().toDoubleOrNull()
                    if (cup != null) {
                        when {
                            cup > 1.5 -> {
                                binding.edtNumberValueWaterCupsDialog.setText("1.5")
                            }
                            cup < 0.05 -> {
                                binding.edtNumberValueWaterCupsDialog.setText("0.05")
                            }
                        }
                        // Runs after the clamp because updateListTypeCupsWater reads the field
                        // again; swapping the order would store the unclamped value.
                        updateListTypeCupsWater(positionChangeValue)
                    }
                }
            } else {
                if (binding.edtNumberValueWaterCupsDialog.text.toString().isNotEmpty()) {
                    when {
                        binding.edtNumberValueWaterCupsDialog.text.toString()
                            .toInt() > 1500 -> {
                            binding.edtNumberValueWaterCupsDialog.setText("1500")
                        }
                        binding.edtNumberValueWaterCupsDialog.text.toString()
                            .toInt() < 50 -> {
                            binding.edtNumberValueWaterCupsDialog.setText("50")
                        }
                    }
                    updateListTypeCupsWater(positionChangeValue)
                }
            }
            callBackData()
        }
        // Steps down by 0.1 L or 100 ml and floors at 0.05 L or 50 ml. In litres, 0.12 gives 0.02
        // and shows "0.05". In millilitres, 120 gives 20 and shows "50".
        binding.imgIconSubtraction.setOnClickListener {
            val value = binding.edtNumberValueWaterCupsDialog.text
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                // toFixed(2) trims binary floating-point noise left by the subtraction before the
                // value is compared and shown.
                val minusOne = value.toString().toDoubleOrNull()?.minus(0.1)?.toFixed(2)
                val cup = minusOne?.toDoubleOrNull()
                if (cup != null) {
                    if (cup < 0.05) {
                        binding.edtNumberValueWaterCupsDialog.setText("0.05")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(minusOne)
                    }

                }
            } else {
                // Non-numeric text gives null, which becomes the string "null" and then fails to
                // parse, so the field is left as it is.
                val minusOne = value.toString().toIntOrNull()?.minus(100).toString().toIntOrNull()
                if (minusOne != null) {
                    if (minusOne < 50) {
                        binding.edtNumberValueWaterCupsDialog.setText("50")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(minusOne.toString())
                    }
                }
            }
        }
        // Steps up by 0.1 L or 100 ml and caps at 1.5 L or 1500 ml. For example, 1.45 gives 1.55
        // and shows "1.5", and 1450 gives 1550 and shows "1500".
        binding.imgIconSummation.setOnClickListener {
            val value = binding.edtNumberValueWaterCupsDialog.text
            if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                val minusOne = value.toString().toDoubleOrNull()?.plus(0.1)?.toFixed(2)
                val cup = minusOne?.toDoubleOrNull()
                if (cup != null) {
                    if (cup > 1.5) {
                        binding.edtNumberValueWaterCupsDialog.setText("1.5")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(minusOne)
                    }
                }
            } else {
                val plusOne = value.toString().toIntOrNull()?.plus(100).toString().toIntOrNull()
                if (plusOne != null) {
                    if (plusOne > 1500) {
                        binding.edtNumberValueWaterCupsDialog.setText("1500")
                    } else {
                        binding.edtNumberValueWaterCupsDialog.setText(plusOne.toString())
                    }
                }
            }
        }

        binding.edtNumberValueWaterCupsDialog.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Enables OK only when the text parses and lies inside the inclusive range for the
            // current unit, and greys it otherwise. An empty field disables it. Non-empty text
            // that does not parse, such as "." alone, leaves the button as it was.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    val value = s.toString().toDoubleOrNull()
                    if (value != null) {
                        if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                            if (value < 0.05 || value > 1.5) {
                                binding.imgTextOkDialog.isEnabled = false
                                binding.imgTextOkDialog.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black_30
                                    )
                                )
                            } else {
                                binding.imgTextOkDialog.isEnabled = true
                                binding.imgTextOkDialog.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.blue_weight
                                    )
                                )
                            }
                        } else {
                            // Millilitre mode parses as a Double too, so the same check covers
                            // both units.
                            if (value < 50 || value > 1500) {
                                binding.imgTextOkDialog.isEnabled = false
                                binding.imgTextOkDialog.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.black_30
                                    )
                                )
                            } else {
                                binding.imgTextOkDialog.isEnabled = true
                                binding.imgTextOkDialog.setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.blue_weight
                                    )
                                )
                            }
                        }
                    }
                } else {
                    binding.imgTextOkDialog.isEnabled = false
                    binding.imgTextOkDialog.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black_30
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Writes the field only into the entry at position, changing that list in place. Litres are
     * converted to whole millilitres, so 0.25 gives 250.0, then "250", then 250. Text that does
     * not parse stores null.
     */
    private fun updateListTypeCupsWater(position: Int) {
        listTypeWaterCupsModel?.listTypeCupsWater?.forEachIndexed { index, data ->
            if (index == position) {
                if (AppPrefs.get().isWaterTypeUnitFlOz()) {
                    val liValue =
                        binding.edtNumberValueWaterCupsDialog.text
                            .toString().toDoubleOrNull()?.times(1000)?.toFixed(0)
                    data.valueWater = liValue?.toIntOrNull()
                } else
                    data.valueWater =
                        binding.edtNumberValueWaterCupsDialog.text.toString().toIntOrNull()
            }
        }
    }

    /**
     * Sends the list with RESULT_OK under "key_water_cups_save_bundle" to the fragment set as
     * target. Without a target nothing is delivered, but the dialog still closes.
     */
    private fun callBackData() {
        (activity as? DrinkActivity)?.showBannerAdsBottomHome()
        val intent = Intent()
        intent.putExtra("key_water_cups_save_bundle", listTypeWaterCupsModel)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        dismiss()
    }

    companion object {
        const val LIST_TYPE_CUPS_WATER_MODEL = "list_type_cups_water_model"
        /**
         * Use this to build the dialog, since onCreate reads the list only from this argument key.
         */
        fun newInstance(listTypeCupsWaterModel: ListTypeCupsWaterModel): NewCupsDrinkDialogFragment {
            val args = Bundle()
            args.putParcelable(LIST_TYPE_CUPS_WATER_MODEL, listTypeCupsWaterModel)
            val fragment = NewCupsDrinkDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Releases the native ad view before the binding's views are torn down.
     */
    override fun onDestroyView() {
        binding?.nativeAdMediumAddNewChange?.destroy()
        super.onDestroyView()
    }
}
