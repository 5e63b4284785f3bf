/*
 * Shows a centered dialog where the user picks a water unit and a weight unit, starting from the
 * choice stored in AppPrefs.unitsSave. onCreate loads the saved codes into two fields. initView
 * checks the matching radio buttons and dims the other button of each pair, and the checked-change
 * listeners keep the fields and dimming in step as the user taps. Pressing OK copies the stored
 * settings with the new codes, writes them back, passes them to the target fragment through
 * onActivityResult and closes the dialog.
 */
package com.dorvetor.health.drinkwater.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.dorvetor.health.drinkwater.base.BaseDialogFragment
import com.dorvetor.health.drinkwater.databinding.FragmentDialogUnitsBinding
import com.dorvetor.health.drinkwater.prefers.AppPrefs

class UnitsDialogFragment : BaseDialogFragment<FragmentDialogUnitsBinding>() {
    // water: 0 = ml, 1 = fl oz; weight: 2 = kg, 3 = lbs
    private var waterType = 0
    private var weightType = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When nothing is saved yet, the defaults stay as kg (2) and ml (0).
        weightType = AppPrefs.get().unitsSave?.weight_type ?: 2
        waterType = AppPrefs.get().unitsSave?.water_type ?: 0
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogUnitsBinding {
        return FragmentDialogUnitsBinding.inflate(layoutInflater, container, false)
    }

    override fun onResume() {
        dialog!!.window!!.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val size = Point()
            windowManager.defaultDisplay.getSize(size)
            val width = size.x
            // Width is 85% of the display width, so a 1080 px wide screen gives 918 px, while the
            // height wraps the content.
            setLayout((width * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        super.onResume()
    }

    override fun initView() {
        binding.run {
            // A code other than these four leaves both buttons of a pair unchecked, and the else
            // branches below then show the second button at full opacity.
            rbMlWaterDialog.isChecked = waterType == 0
            rbFlOzWaterDialog.isChecked = waterType == 1
            rbKgWeightDialog.isChecked = weightType == 2
            rbLbsWeightDialog.isChecked = weightType == 3
            // The checked option is drawn fully opaque and its partner at 30%, the same rule the
            // listeners apply on each change.
            if (rbMlWaterDialog.isChecked) {
                rbMlWaterDialog.alpha = 1f
                rbFlOzWaterDialog.alpha = 0.3f
            } else {
                rbFlOzWaterDialog.alpha = 1f
                rbMlWaterDialog.alpha = 0.3f
            }
            if (rbKgWeightDialog.isChecked) {
                rbKgWeightDialog.alpha = 1f
                rbLbsWeightDialog.alpha = 0.3f
            } else {
                rbLbsWeightDialog.alpha = 1f
                rbKgWeightDialog.alpha = 0.3f
            }
        }

    }

    override fun initViewListener() {
        binding.run {
            imgTextOkDialog.setOnClickListener {
                callBackData()
            }
            // Each listener acts only when its own button becomes checked, so the new code and
            // alpha come from the selected button alone.
            rbMlWaterDialog.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    waterType = 0
                    buttonView.alpha = 1f
                    binding.rbFlOzWaterDialog.alpha = .3f
                }
            }
            rbFlOzWaterDialog.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    waterType = 1
                    buttonView.alpha = 1f
                    binding.rbMlWaterDialog.alpha = .3f
                }
            }
            rbKgWeightDialog.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    weightType = 2
                    buttonView.alpha = 1f
                    binding.rbLbsWeightDialog.alpha = .3f
                }
            }
            rbLbsWeightDialog.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    weightType = 3
                    buttonView.alpha = 1f
                    binding.rbKgWeightDialog.alpha = .3f
                }
            }
        }
    }

    private fun callBackData() {
        // copy runs only when settings are already stored; otherwise unitSave is null, and that
        // null is what gets saved and passed back.
        val unitSave = AppPrefs.get().unitsSave?.copy(
            water_type = waterType,
            weight_type = weightType
        )
        AppPrefs.get().unitsSave = unitSave
        val bundle = Intent()
        // The result travels under the extra key key_units_save_bundle, which the receiver must
        // use to read it.
        bundle.putExtra("key_units_save_bundle", unitSave)
        // Without a target fragment the preferences are still saved, and only the callback is
        // skipped.
        if (targetFragment != null) {
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, bundle)
        }
        dismiss()
    }
}
