/*
 * Lists languages with their flags and highlights the selected one for whichever side, input or
 * output, the shared isOutputSpinner flag names. The selection is kept as an index into the full
 * list set by setData, held in shared helper variables. So filterList can narrow the rows shown
 * without moving the selection. A tap writes the new index and model into those shared variables,
 * redraws every row and then calls the optional click listener.
 */
package com.example.newspeaktotranslate.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.newspeaktotranslate.Utils.helpers.getDrawableByName
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguagePosition
import com.example.newspeaktotranslate.dataSource.models.AllLanguagesModel
import com.selmeren.R
import com.selmeren.databinding.ItemViewLanguageListBinding
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class LanguageListAdapter @Inject constructor(@ApplicationContext val context: Context) :
    RecyclerView.Adapter<LanguageListAdapter.ViewHolder>() {

    /**
     * Rows currently shown: either the full list or the last filtered one.
     */
    private var languageList: ArrayList<AllLanguagesModel> = ArrayList()
    private var onItemClickListener: (() -> Unit)? = null
    /**
     * Copy of the full list from setData; selection indices point into this list.
     */
    private var originalList: ArrayList<AllLanguagesModel> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewLanguageListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = languageList.get(position)
        holder.binding.tvCountry.text = model.name
        val drawable = context.getDrawableByName(model.name)
        drawable?.let { holder.binding.countryFlag.setImageResource(it) }

        // A row is selected when its index in the full list equals the stored position for the
        // active side; indexOf returns the first equal element, or -1 when the model isn't in the
        // list.
        val isSelected =if (isOutputSpinner){
            originalList.indexOf(model)==outputLanguagePosition
        }else{
            originalList.indexOf(model)==inputLanguagePosition
        }

        if (isSelected) {
            holder.binding.selectedLanguage.setBackgroundResource(R.drawable.search_edt_bg)
            holder.binding.checkedItem.visibility=View.VISIBLE
        } else {
            // A resource id of 0 removes the background, so a recycled row doesn't keep the
            // highlight.
            holder.binding.selectedLanguage.setBackgroundResource(0)
            holder.binding.checkedItem.visibility=View.GONE
        }

        holder.itemView.setOnClickListener {

          // Uses the index in the full list, not the adapter position: with [A, B, C] filtered
          // down to [C], tapping row 0 stores 2.
          val index = originalList.indexOf(model)

          if (isOutputSpinner){
              outputLanguagePosition=index
              outputLanguage=model
          }else{
              inputLanguagePosition=index
              inputLanguage=model
          }

          // Redraws every row so the old highlight clears and the new one shows before the
          // listener runs.
          notifyDataSetChanged()
            (onItemClickListener)?.invoke()
        }
    }

    override fun getItemCount(): Int {
       return languageList.size
    }

    fun setData(list: ArrayList<AllLanguagesModel>) {
        // languageList keeps the caller's own list while originalList gets a separate copy, so
        // showing a filtered list later leaves the full list untouched.
        languageList = list
        originalList = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Only swaps the rows shown; originalList and the stored positions stay as they are.
     */
    fun filterList(filteredLanguages: ArrayList<AllLanguagesModel>) {
        languageList = filteredLanguages
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemViewLanguageListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
