/*
 * Shows the language choices in a RecyclerView, one row per LanguageModel with an optional icon, a
 * title and a selection marker that is visible only when isChecked is true. The caller hands in a
 * list through submitData. ListAdapter compares it with the previous list using DiffItemCallback
 * and rebinds only the rows that changed. Tapping a row calls the constructor's
 * onItemLanguageClick with the row's title as text and the position captured at bind time.
 */
package com.dorvetor.health.drinkwater.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvetor.health.drinkwater.databinding.ItemLanguageBinding
import com.dorvetor.health.drinkwater.model.LanguageModel

class ChangeLanguageAdapter(
    val context: Context,
    var onItemLanguageClick: (String, Int) -> Unit,
) : ListAdapter<LanguageModel, ChangeLanguageAdapter.ViewHolder>(DiffItemCallback) {

    private var languageListSize = 0

    /**
     * Holds the most recently inflated row binding; each ViewHolder keeps its own reference, and
     * bind uses that one.
     */
    private lateinit var binding: ItemLanguageBinding


    private object DiffItemCallback : DiffUtil.ItemCallback<LanguageModel>() {
        override fun areItemsTheSame(
            oldItem: LanguageModel, newItem: LanguageModel
        ): Boolean {
            // A row is the same item only when both locale and title match, so a change in
            // isChecked alone is reported by areContentsTheSame and the existing row is rebound in
            // place.
            return oldItem.locale == newItem.locale &&
                    oldItem.titleLanguageString == newItem.titleLanguageString
        }

        override fun areContentsTheSame(
            oldItem: LanguageModel, newItem: LanguageModel
        ): Boolean {
            // A mutated instance compares equal to itself, so a new isChecked value only redraws
            // when it arrives in a different instance.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(
        private val binding: ItemLanguageBinding,
        private val onItemLanguageClick: (String, Int) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(languageModel: LanguageModel, position: Int) {
            //set img language
            languageModel.icon?.let { binding.imgSrcLanguage.setImageResource(it) }

            //set tv language
            binding.tvLanguage.setText(languageModel.titleLanguageString)

            //set viewSelected
            if (!languageModel.isChecked) {
                // INVISIBLE rather than GONE keeps the marker's space, so checked and unchecked
                // rows keep the same layout.
                binding.viewSelected.visibility = View.INVISIBLE
            } else {
                binding.viewSelected.visibility = View.VISIBLE
            }

            //set event click
            binding.llItemLanguage.setOnClickListener {
                onItemLanguageClick.invoke(languageModel.titleLanguageString.toString(), position)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onItemLanguageClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun submitData(listLanguageModel: MutableList<LanguageModel>) {
        // Records the size before submitList, which diffs the new list off the main thread.
        languageListSize = listLanguageModel.size
        submitList(listLanguageModel)
    }


}
