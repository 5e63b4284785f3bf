/*
 * Shows a two-entry edit/delete popup anchored to a view and routes the chosen entry to one of two
 * callbacks. show builds a new ListPopupWindow and adapter on every call. The adapter adds an icon
 * to each row, and the click listener maps row positions to callbacks, so both depend on the order
 * of items.
 */
package com.dorvetor.health.drinkwater.customview

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.dorvetor.health.drinkwater.R

class CustomDropdownMenu(
    private val context: Context,
    private val anchorView: View,
    var onEditClick: () -> Unit,
    var onDeleteClick: () -> Unit
) {

    private val items = listOf(
        context.getString(R.string.tv_edit),
        context.getString(R.string.tv_delete)
    )

    fun show() {
        val adapter = DropdownMenuAdapter(context, items)

        val listPopupWindow = ListPopupWindow(context)
        listPopupWindow.setAdapter(adapter)
        listPopupWindow.anchorView = anchorView
        listPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        listPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Modal, so the popup takes focus while it is shown.
        listPopupWindow.isModal = true
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.border_unit_weight_dialog
            )
        )
        listPopupWindow.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> onEditClick.invoke()
                1 -> onDeleteClick.invoke()
            }
            // Dismisses after any row click, even for a position with no callback.
            listPopupWindow.dismiss()
        }
        listPopupWindow.show()
    }


    private class DropdownMenuAdapter(context: Context, private val items: List<String>) :
        ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getView(position, convertView, parent)
            val textView = view.findViewById<TextView>(android.R.id.text1)
            textView.gravity = Gravity.CENTER_VERTICAL
            // The padding, icon size and icon gap are raw pixels, so they do not scale with screen
            // density.
            textView.setPadding(20, 0, 40, 0)
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_value_seekbar))

            val iconRes = when (position) {
                0 -> ContextCompat.getDrawable(context, R.drawable.icon_edit_records)
                1 -> ContextCompat.getDrawable(context, R.drawable.ic_delete_records)
                else -> null
            }
            // setCompoundDrawables draws with the drawable's own bounds, so without this setBounds
            // the icon would have empty bounds. Positions past 1 get no icon.
            iconRes?.setBounds(0, 0, 50, 50)
            textView.setCompoundDrawables(iconRes, null, null, null)
            textView.compoundDrawablePadding = 20

            return view
        }
    }
}
