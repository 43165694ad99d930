/*
 * Shows saved translations in a RecyclerView, with native ad slots mixed in between them. setData
 * rebuilds entitiesList by wrapping each FavouriteEntity in MyFavouritesItemView, and it adds
 * NativeItem slots when ads are allowed. getItemViewType turns each item's itemType into a view
 * type, onCreateViewHolder inflates the matching holder, and onBindViewHolder hands off to the
 * item's bindItem, which casts that holder. Row actions go out through nullable callback
 * properties set by the host. NativeViewHolder loads ads with the activity that setData stores, so
 * setData must run before any ad row is bound.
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
import com.example.newspeaktotranslate.dataSource.models.FavouriteEntity
import com.selmeren.R
import com.selmeren.databinding.LayoutFavouriteBinding
import com.selmeren.databinding.ListAdItemBinding
import javax.inject.Inject

class FavouritesAdapter @Inject constructor(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by adapter position. When onBindViewHolder reaches an ad slot and finds a non-null
     * value at that position, it copies the value into the slot's nativeAd.
     */
    var adsHashMap: HashMap<Int, Any?> = HashMap<Int, Any?>()

    /**
     * Holds the same list object last passed to setData, not a copy.
     */
    private var favouriteList: ArrayList<FavouriteEntity> = ArrayList<FavouriteEntity>()
    /**
     * The list the RecyclerView actually displays. Because ad slots are stored here too, an
     * adapter position only matches an index in favouriteList when no ads have been inserted
     * before it.
     */
    private val entitiesList: MutableList<BaseItem> = ArrayList()

    /**
     * All four callbacks are called with ?.invoke, so while one is null its button click does
     * nothing.
     */
    var deleteListenr: ((id: Int) -> Unit)? = null
    var copyTextListener: ((text: String) -> Unit)? = null
    var shareListener: ((shareText: String) -> Unit)? = null
    var textToSpeakListener: ((text: String, langCode: String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 2 rows from NativeItem get the ad layout, every other type a favourite row.
        if (viewType == 2) return NativeViewHolder(ListAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        val binding = LayoutFavouriteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FavouritesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return if (entitiesList.isNullOrEmpty()) 0
        else entitiesList.size
    }

    /**
     * Clears only the display list. favouriteList still points at the last packsList.
     */
    fun clearData() {
        entitiesList.clear()
    }

    /**
     * Every favourite row has type 0. Its bindItem cast works because onCreateViewHolder returns a
     * FavouritesViewHolder for every type other than 2.
     */
    class MyFavouritesItemView(var favouriteEntity: FavouriteEntity) :
        BaseItem() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {

            (holder as FavouritesViewHolder).bindFavouritesData(favouriteEntity)
        }

        override fun itemType(): Int {
            return 0
        }
    }

    /**
     * Every ad slot has type 2, and each one is created with a null nativeAd. Its cast works
     * because onCreateViewHolder returns NativeViewHolder for type 2.
     */
    private class NativeItem(
        var nativeAd: Any?,
        var periority: Int
    ) : BaseItem() {
        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as NativeViewHolder).bind()
        }

        override fun itemType(): Int {
            return 2
        }
    }

    /**
     * Declared inner so it can reach the adapter's context and its listener properties.
     */
    inner class FavouritesViewHolder(val binding: LayoutFavouriteBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindFavouritesData(item: FavouriteEntity) {

            binding.inputLanguageName.text = item.lngNameInput
            binding.outputLanguageName.text = item.lngNameOutput
            binding.inputText.text = item.textInput
            binding.outputText.text = item.textOutput

            // A rebound row shows its own entry's state, not the one its view had before.
            showExpanded(item.isExpended)

            // The flag icons are looked up by language name. When the lookup returns null,
            // setImageResource is not called.
            context.getDrawableByName(item.lngNameInput)?.let {
                binding.ivInputLanguage.setImageResource(it)
            }
            context.getDrawableByName(item.lngNameOutput)?.let {
                binding.ivOutputLanguage.setImageResource(it)
            }
            // The listeners are set again on every bind and capture this item, so a recycled view
            // acts on its current entry.
            binding.btnSpeak1.setOnClickListener {
                textToSpeakListener?.invoke(item.textInput, item.lngCodeInput)
            }
            binding.btnSpeak2.setOnClickListener {
                textToSpeakListener?.invoke(item.textOutput, item.lngCodeOutput)
            }
            binding.btnDelete.setOnClickListener {
                // Deletion is by the entity's id, not by its adapter position.
                deleteListenr?.invoke(item.id)
            }
            binding.btnCopy.setOnClickListener {
                copyTextListener?.invoke(item.textOutput)
            }
            binding.btnShare.setOnClickListener {
                val shareText =
                    "Source Language : ${item.lngNameInput} \n Input text : ${item.textInput}" +
                            " \n Translated Language : ${item.lngNameOutput}" +
                            " \n  Output text : ${item.textOutput}"
                shareListener?.invoke(shareText)
            }

            // A click toggles the expanded state, which is kept on the FavouriteEntity itself.
            itemView.setOnClickListener {
                // The state is stored on the entity object, so a later bind of the same object
                // restores it.
                item.isExpended = !item.isExpended
                showExpanded(item.isExpended)
            }
        }

        /**
         * Int.MAX_VALUE lines shows the full text; collapsing limits both texts to one line and
         * hides the action buttons.
         */
        private fun showExpanded(expanded: Boolean) {
            val lines = if (expanded) Int.MAX_VALUE else 1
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
     * Ads go in only when isNativeAdEnable and isNetworkAvailable are true and isAutoAdsRemoved is
     * false. Example with ten entries E0 to E9: the result is E0, Ad, E1, E2, E3, Ad, E4, E5, E6,
     * E7, Ad, E8, E9, which is thirteen items. With one entry there is no ad, and with two entries
     * the result is E0, Ad, E1.
     */
    fun setData(tag: String,
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        packsList: ArrayList<FavouriteEntity>,
        isNetworkAvailable: Boolean,
        periority: Int,
        countAfter: Int,
        activity: Activity
    ) {
        this.activity = activity
        entitiesList.clear()
        favouriteList = packsList
        // Counts entries only; inserted ads do not advance it.
        var position = 0
        packsList.forEach { entity ->
            if (isNativeAdEnable && isNetworkAvailable && !isAutoAdsRemoved) {
                // Ad slots go before the entries at positions 1, 4 and 8
                when (position) {
                    1 -> {
                        entitiesList.add(
                            NativeItem(
                                null,
                                periority
                            )
                        )
                    }
                    4 -> {
                        entitiesList.add(
                            NativeItem(
                                null,
                                periority
                            )
                        )
                    }
                    8 -> {
                        entitiesList.add(
                            NativeItem(
                                null,
                                periority
                            )
                        )
                    }
                }
                entitiesList.add(MyFavouritesItemView(entity))
                notifyDataSetChanged()
            } else {
                entitiesList.add(
                    MyFavouritesItemView(entity)
                )
            }
            notifyDataSetChanged()
            position++
        }
    }

    /**
     * An itemType of 0 or 1 is returned unchanged, and any other value becomes 2, so favourites
     * give 0 and ads give 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (entitiesList[position].itemType() == 0) 0 else if (entitiesList[position].itemType() == 1) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = entitiesList[position]
        // Items that are neither NativeItem nor MyFavouritesItemView are not bound.
        if (item is NativeItem) {
            if (adsHashMap[position] != null) {
                item.nativeAd = adsHashMap[position]
            }
            item.bindItem(holder, position)
        } else if (item is MyFavouritesItemView) {
            item.bindItem(holder, position)
        }
    }

    /**
     * Stays null until setData is called. While it is null, NativeViewHolder.bind does nothing.
     */
    private var activity: Activity? = null

    /*********************************************ADS HOLDER*******************************************************/

    inner class NativeViewHolder(val binding: ListAdItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Every bind starts a new ad load into adfram, using the layout and ad unit id taken from
         * resources.
         */
        fun bind() {

            activity?.let { myActivity ->
                myActivity.loadAndShowNativeAd(
                    binding.adfram,

                    R.layout.native_medium_new_layout,
                    context.getString(R.string.native_ad_favourite_id),
                    null
                )
            }
        }
    }
}
