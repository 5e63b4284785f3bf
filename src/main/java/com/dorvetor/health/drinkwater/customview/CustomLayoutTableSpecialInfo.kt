/*
 * A view for one row of a two-column info table, filling the left and right cells from string
 * resource ids in an InfoDetailSpecialTableModel. It renders once in init, after the binding has
 * inflated and attached the layout. A null id leaves its cell empty.
 */
package com.dorvetor.health.drinkwater.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.health.drinkwater.databinding.LayoutTableSpecialInfoBinding
import com.dorvetor.health.drinkwater.model.InfoDetailSpecialTableModel

class CustomLayoutTableSpecialInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var infoDetailSpecialTableModel: InfoDetailSpecialTableModel,
    private var indexRow: Int
) : ConstraintLayout(context, attrs) {
    private val binding =
        LayoutTableSpecialInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        // Only row 0 shows the top line, so a stack of rows draws the table's top border once.
        if (indexRow == 0) {
            binding.viewLineTop.visibility = View.VISIBLE
        } else {
            binding.viewLineTop.visibility = View.GONE
        }
        binding.tvTitleInfoSpecialTable.text =
            infoDetailSpecialTableModel.contentLeft?.let { context.getString(it) }
        binding.tvContentInfoSpecialTable.text =
            infoDetailSpecialTableModel.contentRight?.let { context.getString(it) }
    }
}
