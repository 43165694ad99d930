/*
 * Shows translation history as a RecyclerView list whose rows come from entitiesList, with native
 * ad placeholders optionally placed between the history entries. The second setData builds that
 * list, and each row item reports its own view type. onCreateViewHolder picks the history or ad
 * layout from that type, and onBindViewHolder hands the holder back to the item's bindItem. Taps
 * on a history row call the optional listener fields, so the adapter itself does not speak, copy,
 * share or delete anything. Ads load only after that setData has supplied an Activity.
 */
package com.example.newspeaktotranslate.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.newspeaktotranslate.Utils.helpers.getDrawableByName
import com.example.newspeaktotranslate.ads.loadAndShowNativeAd
import com.example.newspeaktotranslate.dataSource.models.BaseItem
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity
import com.selmeren.R
import com.selmeren.databinding.LayoutHistoryBinding
import com.selmeren.databinding.ListAdItemBinding
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class HistoryAdapter @Inject constructor(
    @ApplicationContext val context: Context,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the last list passed to either setData; the rows actually shown come from
     * entitiesList, not from this list.
     */
    private var historyList: ArrayList<HistoryEntity> = ArrayList()
    /**
     * Called with a text and its language code when a speak button is tapped; each listener is
     * optional, and a null one makes its button do nothing.
     */
    var textToSpeakListener: ((String, String) -> Unit)? = null
    var copyTextListener: ((String) -> Unit)? = null
    var shareListener: ((String) -> Unit)? = null
    /**
     * Rows in display order: one MyHistoryItemView per history entry, plus NativeItem placeholders
     * added by the second setData; positions, counts and view types all come from here.
     */
    private var entitiesList: MutableList<BaseItem> = ArrayList()
    var deleteListenr:((Int)->Unit)? =null
    /**
     * Set only by the second setData; NativeViewHolder loads no ad while it is null.
     */
    private var activity: Activity? = null


    /**
     * Keyed by adapter position, which counts ad slots as well as history rows.
     */
    var adsHashMap = hashMapOf<Int, Any>()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 gets a history row; any other type, including the 2 that NativeItem reports,
        // gets the ad layout.
        return when (viewType) {
            0 -> {
                val binding =
                    LayoutHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HistoryViewHolder(binding)
            }

            else -> {
                val binding =
                    ListAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return if (entitiesList.isEmpty()) {
            0
        } else {
            entitiesList.size
        }
    }


    /**
     * Replaces only historyList; entitiesList, and so the rows displayed, stay as they were.
     */
    fun setData(list: ArrayList<HistoryEntity>) {
        historyList.clear()
        historyList.addAll(list)
    }

    /**
     * Empties the displayed rows, so getItemCount reports 0 until the second setData fills them
     * again.
     */
    fun clearData() {
        entitiesList.clear()
    }


    inner class HistoryViewHolder(val binding: LayoutHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are reinstalled on every bind, so each one captures the entry shown now and
         * not one from a recycled row.
         */
        fun bindHistoryData(historyEntity: HistoryEntity) {

            // A tap toggles the expanded state
            itemView.setOnClickListener {
                historyEntity.isExpended = !historyEntity.isExpended
                showExpanded(historyEntity.isExpended)
            }

            binding.inputLanguageName.text = historyEntity.lngNameInput
            binding.outputLanguageName.text = historyEntity.lngNameOutput
            binding.inputText.text = historyEntity.textInput
            binding.outputText.text = historyEntity.textOutput

            // A rebound row shows its own entry's state, not the one its view had before.
            showExpanded(historyEntity.isExpended)

            // Flags are looked up by language name; when no drawable matches, the image view keeps
            // whatever it already shows.
            val drawableInput = context.getDrawableByName(historyEntity.lngNameInput)
            drawableInput?.let {
                binding.ivInputLanguage.setImageResource(it)

            }
            val drawableOutput = context.getDrawableByName(historyEntity.lngNameOutput)
            drawableOutput?.let {
                binding.ivOutputLanguage.setImageResource(it)
            }

            binding.btnSpeak1.setOnClickListener {
                textToSpeakListener?.invoke(historyEntity.textInput, historyEntity.lngCodeInput)
            }
            binding.btnSpeak2.setOnClickListener {
                textToSpeakListener?.invoke(historyEntity.textOutput, historyEntity.lngCodeOutput)
            }
            // Passes the stored entry id, not the adapter position, so the receiver has to find
            // the entry itself.
            binding.btnDelete.setOnClickListener {
                deleteListenr?.invoke(historyEntity.id)
            }
            binding.btnCopy.setOnClickListener {
                copyTextListener?.invoke(historyEntity.textOutput)
            }

            binding.btnShare.setOnClickListener {
                val shareText = "Source Language : ${historyEntity.lngNameInput} \n Input text : ${historyEntity.textInput} \n Translated Language : ${historyEntity.lngNameOutput} \n  Output text : ${historyEntity.textOutput}"
                shareListener?.invoke(shareText)
            }


        }

        // Expanded shows the full texts and the action buttons; collapsed keeps each text to one
        // line.
        private fun showExpanded(expanded: Boolean) {
            val lines = if (expanded) Integer.MAX_VALUE else 1
            binding.inputText.maxLines = lines
            binding.outputText.maxLines = lines
            val actions = if (expanded) View.VISIBLE else View.GONE
            binding.btnSpeak1.visibility = actions
            binding.btnSpeak2.visibility = actions
            binding.btnCopy.visibility = actions
            binding.bottomLayout.visibility = actions
        }
    }

    /**
     * Rebuilds entitiesList from packsList. When native ads are enabled, the network is up and ads
     * aren't removed, a NativeItem goes in ahead of the entries at indices 1, 4 and 8. For 10
     * entries the rows become e0, ad, e1, e2, e3, ad, e4 to e7, ad, e8, e9, which is 13 in all.
     * With a single entry, no ad is added.
     */
    fun setData(
        tag:String,
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        packsList: ArrayList<HistoryEntity>,
        isNetworkAvilable: Boolean,
        periority: Int,
        countAfter: Int,
        activity: Activity,
    ) {
        this.activity=activity
        entitiesList.clear()
        // The caller's list is kept by reference, so later changes to packsList also show up in
        // historyList.
        this.historyList = packsList
        for ((index, entity) in packsList.withIndex()) {

            if (isNativeAdEnable && isNetworkAvilable && !isAutoAdsRemoved) {
                when (index) {
                    1 -> {
                        entitiesList.add(NativeItem(nativeAd = null, periority))
                    }
                    4 -> {
                        entitiesList.add(NativeItem(nativeAd = null, periority))
                    }
                    8 -> {
                        entitiesList.add(NativeItem(nativeAd = null, periority))
                    }
                }
                entitiesList.add(MyHistoryItemView(entity))
                notifyDataSetChanged()
            } else {
                entitiesList.add(MyHistoryItemView(entity))
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Dispatches to the row's own bindItem, which casts the holder; this holds because
     * getItemViewType reads the type from the same item, so a NativeItem always gets a
     * NativeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = entitiesList[position]
        if (item is NativeItem) {
            // Any ad object stored for this position in adsHashMap is copied onto the placeholder
            // before it binds.
            if (adsHashMap[position] != null) {
                item.nativeAd = adsHashMap[position]!!
            }
            item.bindItem(holder, position)
        } else if (item is MyHistoryItemView) {
            item.bindItem(holder, position)
        }
    }

    /**
     * Returns the item's own type for 0 and 1 and returns 2 for anything else; onCreateViewHolder
     * treats every non-zero type as an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            entitiesList[position].itemType() == 0 -> 0
            entitiesList[position].itemType() == 1 -> 1
            else -> 2
        }
    }

    class MyHistoryItemView(var historyEntity: HistoryEntity) : BaseItem() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as HistoryViewHolder).bindHistoryData(historyEntity)
        }

        override fun itemType(): Int {
            return 0
        }
    }

    inner class NativeViewHolder(val binding: ListAdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads a native ad into the row's frame, using the medium native layout and the history
         * ad unit id from resources.
         */
        fun bind() {
            activity?.let {
                it.loadAndShowNativeAd(
                    binding.adfram,
                    R.layout.native_medium_new_layout,
                    context.getString(R.string.native_ad_history_id),
                    null
                )
            }
        }
    }

    /**
     * Placeholder row for an ad slot; its view type 2 maps to NativeViewHolder.
     */
    private class NativeItem(var nativeAd: Any?, var periority: Int) : BaseItem() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeViewHolder).bind()
        }

        override fun itemType(): Int {
            return 2
        }
    }



}
