/*
 * Base RecyclerView adapter that keeps its own private item list and leaves holder layout and
 * binding to subclasses through getViewBinding and bindView. Each holder wraps one binding and its
 * context. The list is changed through addData, updateItems, addItem and clearItems, which differ
 * in how they notify the adapter.
 */
package com.dorvetor.health.drinkwater.base

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewAdapter<BINDING : ViewBinding, DATA> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.ViewHolder<BINDING>>() {

    private val items: MutableList<DATA> = mutableListOf()

    /**
     * Replaces the contents but sends no change notification, whereas updateItems does the same
     * replacement followed by a full refresh.
     */
    fun addData(listData: List<DATA>) {
        items.clear()
        items.addAll(listData)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<BINDING> {
        return ViewHolder(getViewBinding(parent, viewType))
    }

    abstract fun getViewBinding(parent: ViewGroup, viewType: Int): BINDING

    override fun onBindViewHolder(holder: ViewHolder<BINDING>, position: Int) {
        bindView(holder, position)
    }

    abstract fun bindView(holder: ViewHolder<BINDING>, position: Int)

    fun updateItems(items: List<DATA>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(items: List<DATA>) {
        // For example, with 5 items present and 3 added, index is 5, and positions 5 to 7 are
        // reported as inserted.
        val index = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(index, items.size)
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    open class ViewHolder<BINDING : ViewBinding>(viewBinding: BINDING) :
        RecyclerView.ViewHolder(viewBinding.root) {
        val context: Context = viewBinding.root.context
        val binding = viewBinding
    }
}
