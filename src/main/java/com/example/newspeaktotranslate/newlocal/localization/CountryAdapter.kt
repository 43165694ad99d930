/*
 * Lists Country entries with their name, native name and a radio button that is checked when the
 * code equals selectedCode. A click only reports the country to onClick. The selection moves only
 * when the caller calls updateSelection. filter narrows the rows shown.
 */
package com.example.newspeaktotranslate.newlocal.localization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.localization.Country
import com.selmeren.databinding.ItemLocalizationBinding

class CountryAdapter(
    private val countries: List<Country>,
    private var selectedCode: String?,
    private val onClick: (Country) -> Unit
) : RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    private var shown = countries

    class ViewHolder(val binding: ItemLocalizationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLocalizationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = shown.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = shown[position]
        holder.binding.languageName.text = country.name
        holder.binding.languageTranslation.text = country.nativeName
        holder.binding.radioButton.isChecked = country.languageCode == selectedCode
        holder.binding.root.setOnClickListener { onClick(country) }
        holder.binding.radioButton.setOnClickListener { onClick(country) }
    }

    fun updateSelection(code: String) {
        selectedCode = code
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        // Always filters the full list, case-insensitively, on either name. An empty query matches
        // every entry and so restores all rows. The selection, being kept by code, survives
        // filtering.
        shown = countries.filter { it.name.contains(query, true) || it.nativeName.contains(query, true) }
        notifyDataSetChanged()
    }
}
