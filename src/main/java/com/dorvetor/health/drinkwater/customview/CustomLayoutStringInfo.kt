/*
 * A row view that fills a numbered title-and-content layout from an InfoDetailStringModel. When
 * the model is marked as the first header, it switches to a single header line instead. The
 * binding inflates and attaches the layout during construction, and init fills it once, so later
 * changes to the model's fields are not shown.
 */
package com.dorvetor.health.drinkwater.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvetor.health.drinkwater.databinding.LayoutStringInfoBinding
import com.dorvetor.health.drinkwater.model.InfoDetailStringModel

class CustomLayoutStringInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, private var infoDetailStringModel: InfoDetailStringModel
) : ConstraintLayout(context, attrs) {

    /**
     * Must stay declared before the init block: initializers run in order, so initView would
     * otherwise use binding before it is assigned.
     */
    private val binding =
        LayoutStringInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initView()
    }

    private fun initView() {
        // A numberPosition of 3 renders as "3.". A null resource id leaves the title or content
        // empty.
        binding.numberSpecialText.text = "${infoDetailStringModel.numberPosition}."
        binding.tvSpecial.text = infoDetailStringModel.titleResId?.let { context.getString(it) }
        binding.tvContentInfo.text =
            infoDetailStringModel.contentResId?.let { context.getString(it) }
        // Top mode shows only titleResId, in tvFirstTopInfo. The number, title and content
        // views are hidden.
        if (infoDetailStringModel.isFirstHeader) {
            binding.numberSpecialText.visibility = View.GONE
            binding.tvContentInfo.visibility = View.GONE
            binding.tvSpecial.visibility = View.GONE
            binding.tvFirstTopInfo.visibility = View.VISIBLE
            binding.tvFirstTopInfo.text =
                infoDetailStringModel.titleResId?.let { context.getString(it) }
        } else {
            // Visibility is set in both branches, so the result does not depend on the layout's
            // defaults.
            binding.numberSpecialText.visibility = View.VISIBLE
            binding.tvContentInfo.visibility = View.VISIBLE
            binding.tvSpecial.visibility = View.VISIBLE
            binding.tvFirstTopInfo.visibility = View.GONE
        }
    }
}
