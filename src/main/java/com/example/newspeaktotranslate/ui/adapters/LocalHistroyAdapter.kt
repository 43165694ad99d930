/*
 * Shows a list of translations as left or right rows in a RecyclerView. setData wraps each
 * TranslationModel in a BaseItem whose itemType follows the model's viewType. getItemViewType
 * reports that type, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes
 * the holder back to that same item's bindItem. The speak icons send the item's output text and
 * output language code to textToSpeakListener, which callers assign. No rows appear until setData
 * runs, since the list starts empty.
 */
package com.example.newspeaktotranslate.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.dataSource.models.BaseItem
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.selmeren.databinding.LayoutLeftBinding
import com.selmeren.databinding.LayoutRightBinding

import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
class LocalHistroyAdapter @Inject constructor(val context: Context): RecyclerView.Adapter<ViewHolder>()   {

    /**
     * Holds one wrapped row per translation, in the same order as translationList, so adapter
     * position N maps to entry N of both.
     */
    private var entitiesList: MutableList<BaseItem> = mutableListOf()
    var deleteListenr: ((position: Int,entitiesList: MutableList<BaseItem>) -> Unit)? =null
    var favouriteClickListener: ((iv:ImageView,translation:TranslationModel,pos:Int) -> Unit)? =null
    var shareListener: ((shareText:String) -> Unit)? =null
    var copyTextListener: ((copyText:String) -> Unit)? =null
    /**
     * Holds the very list passed to setData, as a reference, so later changes to that list show up
     * here.
     */
    var translationList: ArrayList<TranslationModel> = ArrayList()

    private var activity: Activity? = null

    var textToSpeakListener: ((textToSpeak:String,lngCode:String) -> Unit)? =null

    /**
     * Type 0 gets the left layout and its holder. Every other type, including the 2 that
     * getItemViewType can report, gets the right layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0){
            val binding = LayoutLeftBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            return LocalHistoryViewHolder(binding)
        }else{
            val binding = LayoutRightBinding.inflate(
                LayoutInflater.from(parent.context),parent,false)
            return LocalHistoryViewHolderRight(binding)
        }

    }

    override fun getItemCount(): Int {
        return if (entitiesList.isEmpty()) 0 else entitiesList.size
    }

    /**
     * Holder for left rows; while textToSpeakListener is null, a tap on the speak icon does
     * nothing.
     */
    inner class LocalHistoryViewHolder(val binding: LayoutLeftBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFavouritesData(item: TranslationModel) {
            binding.tvInputText.setText(item.textInput)
            binding.tvOutputText.setText(item.textOutput)


            // The click listener is replaced on every bind, so a recycled row always speaks the
            // item it was bound to last.
            binding.ivSpeakLeft.setOnClickListener {


                    textToSpeakListener?.invoke(item.textOutput,item.lngCodeOutput)



            }
        }
    }


    inner class LocalHistoryViewHolderRight(val binding: LayoutRightBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindFavouritesData(item: TranslationModel) {
            binding.tvInputText.setText(item.textInput)
            binding.tvOutputText.setText(item.textOutput)

             binding.ivSpeakRight.setOnClickListener {

                 // Logs the shared inputLanguage and outputLanguage names next to the item's
                 // texts; the speak call below uses the item's own output code, not these.
                 Log.d("debug12345","language = ${inputLanguage.name} ,,, ${outputLanguage.name}")
                 Log.d("debug12345","text = ${item.textInput} ,,, ${item.textOutput}")

                 textToSpeakListener?.invoke(item.textOutput,item.lngCodeOutput)


            }


        }
    }

    /**
     * Row item for viewType 0. bindItem casts the holder to the left holder, which holds because
     * type 0 always gets that holder in onCreateViewHolder.
     */
    class MyLocalHistoryItemView(var historyEntity: TranslationModel): BaseItem() {


        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LocalHistoryViewHolder).bindFavouritesData(historyEntity)
        }

        override fun itemType() = 0

    }
    /**
     * Row item for viewType 1; its bindItem relies on type 1 always being given the right holder.
     */
    class MyLocalHistoryItemViewRight(var historyEntity: TranslationModel): BaseItem() {


        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as LocalHistoryViewHolderRight).bindFavouritesData(historyEntity)
        }

        override fun itemType() = 1

    }


    @SuppressLint("NotifyDataSetChanged")
    fun setData(
        tag: String,
        isNativeAdEnable: Boolean,
        isAutoAdsRemoved: Boolean,
        packsList: ArrayList<TranslationModel>,
        isNetworkAvilable: Boolean,
        periority: Int,
        countAfter: Int,
        activity :Activity
    ) {
        this.activity = activity

        // Clearing first makes each call replace the rows rather than append to them; calling
        // twice with 3 packs leaves 3 rows, not 6.
        entitiesList.clear()
        translationList = packsList
        for (packs in packsList) {
            // Both branches wrap the pack the same way, viewType 0 as a left item and anything
            // else as a right item, so the ad and network flags leave the rows unchanged.
            if (isNativeAdEnable && isNetworkAvilable && !isAutoAdsRemoved) {
                    val item = if (packs.viewType == 0) MyLocalHistoryItemView(packs) else MyLocalHistoryItemViewRight(packs)
                    entitiesList.add(item)
               }
             else{
                    val item = if (packs.viewType == 0) MyLocalHistoryItemView(packs) else MyLocalHistoryItemViewRight(packs)
                    entitiesList.add(item)
                }
             }
        // Uses a full refresh, because any or all rows may have changed.
        notifyDataSetChanged()
    }



    /**
     * Both branches call the item's own bindItem, which casts the holder to the class that item
     * needs.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (entitiesList[position].itemType() == 0) {
               entitiesList[position].bindItem(holder, position)
        }
        else {
               entitiesList[position].bindItem(holder, position)
        }
    }

    /**
     * Passes types 0 and 1 through and maps anything else to 2. For example, an item of type 5
     * reports 2 and so gets the right layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (entitiesList[position].itemType() == 0) 0 else if (entitiesList[position].itemType() == 1) 1 else 2
    }

}
