/*
 * Supplies the onboarding pager's pages: one per list item, plus one native-ad page when the
 * remote flag is on, the device is online and nothing is purchased. getItemCount adds the extra
 * slot and getItemViewType puts the ad at position 2. onBindViewHolder then shifts later positions
 * back by one to index the list. Binding the ad page hands its views to loadNativeAd.
 */
package com.example.newspeaktotranslate.ui.activites.onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.ads.loadNativeAd
import com.selmeren.R
import com.selmeren.databinding.ItemBoardingScreenAdsBinding
import com.selmeren.databinding.ItemBoardingScreenBinding

class OnBoardingAdapter(
    private val context: Activity,
    private val boardingList: ArrayList<OnBoardingItem>,
    val remote: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and read by onCreateViewHolder to choose the
     * layout.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder=
        if (viewType == VIEW_TYPE_ITEM) {
            ItemViewHolder(
                ItemBoardingScreenBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        } else {
            AdViewHolder(
                ItemBoardingScreenAdsBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
        }



    /**
     * With three items and ads active, positions 0, 1 and 3 are content and position 2 is the ad.
     */
    override fun getItemViewType(position: Int): Int {
        // The third page becomes a native ad when ads are enabled and can be shown
        return if (remote && position == 2 && context.isInternetConnected && !context.isAlreadyPurchased()
        ) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
         // With three items this returns 4 when an ad page is added and 3 otherwise.
         return if (remote && context.isInternetConnected && !context.isAlreadyPurchased()) {
             boardingList.size + 1
        } else {
             boardingList.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Only remote is tested here. If remote is true but the device is offline, the count
            // is 3, positions never exceed 2, and the shift leaves them unchanged.
            if (remote) {
                // Pages after the ad slot map back one entry in the list
                val adjustedPosition = if (position > 2) position - 1 else position
                // Example: position 3 binds boardingList[2], the third content item, because
                // position 2 is occupied by the ad.
                holder.bind(boardingList[adjustedPosition], position)
            } else {
                holder.bind(boardingList[position], position)
            }
        } else if (holder is AdViewHolder) {
            holder.bind()
        }
    }


    inner class ItemViewHolder(private val binding: ItemBoardingScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OnBoardingItem, position: Int) {

            binding.largeText.text = item.largeText
            binding.smallText.text = item.smallText
            binding.imageView.setImageResource(item.image)
        }
    }

    inner class AdViewHolder(private val binding: ItemBoardingScreenAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Called on every bind of the ad page, using the onboarding native-ad layout and the
            // ad unit string from resources.
            context.loadNativeAd(
                binding.loadingAd,
                binding.shimmer.ShimmerContainerSmall,
                binding.loadingAd,
                R.layout.native_ads_onboarding,
                context.getString(R.string.native_full_ad_onboarding),
                true
            )

        }
    }
}
