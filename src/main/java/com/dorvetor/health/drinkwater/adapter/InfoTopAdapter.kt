/*
 * Shows a RecyclerView list of InfoTopModel rows of two kinds: content rows with an image and a
 * title, and rows that hold a native ad. Each model's isAdsItem flag picks the view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the model to that
 * holder. Content rows report taps through the onItemClick callback given at construction, while
 * ad rows fetch an ad through NativeAdsManager using the activity. ListAdapter works out row
 * changes with DiffItemCallback when a new list is submitted.
 */
package com.dorvetor.health.drinkwater.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.dorvetor.health.drinkwater.databinding.ItemInfoTopBinding
import com.dorvetor.health.drinkwater.model.InfoTopModel
import com.library.admob.databinding.ItemAdsInfoBinding
import com.library.admob.natives.NativeAdsManager

class InfoTopAdapter(val activity: Activity, var onItemClick: (pos: Int) -> Unit) : ListAdapter<InfoTopModel, RecyclerView.ViewHolder>(DiffItemCallback) {
    override fun getItemViewType(position: Int): Int {
        // Ad rows get view type 1 and all others 0; onCreateViewHolder depends on exactly these
        // two values.
        return if (getItem(position).isAdsItem) 1
        else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 inflates the ad layout.
        return if (viewType == 0) {
            val binding = ItemInfoTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
             ViewHolder(binding, onItemClick)
        } else {
            val binding =
                ItemAdsInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdsViewHolder(binding, onItemClick)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder that is not a content ViewHolder is cast to AdsViewHolder, which holds because
        // only these two holder types are created.
        if (holder is ViewHolder) {
            holder.bind(item, position)
        } else {
            (holder as AdsViewHolder).bind(item, position)
        }
    }

    inner class AdsViewHolder(private val binding: ItemAdsInfoBinding, private val onItemClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(infoTopModel: InfoTopModel, position: Int) {
            // A new ad is requested each time the row is bound. On success the ad view is shown
            // and given the ad; on failure it is set to gone.
            NativeAdsManager.instance.loadAds(activity, object : NativeAdsManager.OnAdNativeEvent {
                override fun onLoadAd(nativeAd: NativeAd) {
                    binding.nativeAdMediumViewInfo.isVisible = true
                    binding.nativeAdMediumViewInfo.setNativeAd(nativeAd)
                }

                override fun onNativeLoadFailed() {
                    binding.nativeAdMediumViewInfo.isVisible = false
                }
            })
        }
    }


    private object DiffItemCallback : DiffUtil.ItemCallback<InfoTopModel>() {
        override fun areItemsTheSame(oldItem: InfoTopModel, newItem: InfoTopModel): Boolean {
            // Rows count as the same item when both the image resource and the title match, for
            // example the same imgSrc with the same titleImg. areContentsTheSame then uses equals
            // to decide whether the row must be rebound.
            return oldItem.imgSrc == newItem.imgSrc && oldItem.titleImg == newItem.titleImg
        }

        override fun areContentsTheSame(oldItem: InfoTopModel, newItem: InfoTopModel): Boolean {
            return oldItem == newItem
        }
    }

    inner class ViewHolder(private val binding: ItemInfoTopBinding, private val onItemClick: (pos: Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(infoTopModel: InfoTopModel, position: Int) {
            // The image is set only when imgSrc is non-null.
            infoTopModel.imgSrc?.let { binding.imgItemInfo.setImageResource(it) }
            "${infoTopModel.titleImg}".also { binding.tvItemInfo.text = it }
            // The click reports the row's current adapter position.
            binding.llItemInfoTop.setOnClickListener {
                val pos = adapterPosition
                // NO_POSITION means the row is no longer in the adapter or its layout is pending,
                // so the tap is ignored.
                if (pos != RecyclerView.NO_POSITION) onItemClick(pos)
            }
        }
    }
}
