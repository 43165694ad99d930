/*
 * Shows languages in a RecyclerView, each with a flag, a name and a radio button, and tracks one
 * selected index. setLangList picks the first selection from the device language, or else from the
 * saved index. A click moves the selection, reports it to the checked callback and then to the
 * listener. The index is persisted only when saveSelectedPosition is called.
 */
package com.example.newspeaktotranslate.localization

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmeren.databinding.SelectLanguageLayoutBinding
import java.util.Locale

class LanguagesAdapter(context: Context) : RecyclerView.Adapter<LanguagesAdapter.ViewHolder>() {

    interface LanguageListener {
        fun onLanguageSelected(langName: String, flagCode: String, langCode: String)
    }

    private val prefs = context.getSharedPreferences("languages_adapter", Context.MODE_PRIVATE)
    private var langList: List<LanguageModel> = emptyList()
    /**
     * Index into langList, and 0 until a list is set.
     */
    private var selected = 0
    private var listener: LanguageListener? = null
    private var checked: ((Boolean, LanguageModel) -> Unit)? = null

    class ViewHolder(val binding: SelectLanguageLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    fun setLangList(list: List<LanguageModel>) {
        langList = list
        /**
         * Example: device language "fr" gives French's index. A language that is not listed gives
         * -1, so the saved index is used instead.
         */
        selected = list.indexOfFirst { it.languageCode == Locale.getDefault().language }
        /**
         * Clamps a stale saved index, so 12 with an 11-item list becomes 10. The list must be
         * non-empty, because coerceIn(0, -1) throws.
         */
        if (selected < 0) selected = prefs.getInt(KEY, 0).coerceIn(0, list.lastIndex)
        notifyDataSetChanged()
        /**
         * Only the initial item is reported as checked; there is no false call for any earlier
         * item.
         */
        checked?.invoke(true, list[selected])
    }

    fun setOnLanguageListener(listener: LanguageListener) {
        this.listener = listener
    }

    fun setChecked(checked: (Boolean, LanguageModel) -> Unit) {
        this.checked = checked
    }

    fun saveSelectedPosition() {
        prefs.edit().putInt(KEY, selected).apply()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(SelectLanguageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = langList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = langList[position]
        holder.binding.langFlag.setCountryCode(model.flagCode)
        holder.binding.langName.text = model.languageName
        holder.binding.rdBtnLang.isChecked = position == selected
        // The bound position stays valid because every selection change rebinds all rows.
        holder.binding.root.setOnClickListener { select(position) }
        holder.binding.rdBtnLang.setOnClickListener { select(position) }
    }

    private fun select(position: Int) {
        // The old item is reported false before the new one is reported true. Clicking the current
        // item reports false and then true for that same item.
        checked?.invoke(false, langList[selected])
        selected = position
        // A full refresh redraws both the old and the new radio button.
        notifyDataSetChanged()
        val model = langList[position]
        checked?.invoke(true, model)
        listener?.onLanguageSelected(model.languageName, model.flagCode, model.languageCode)
    }

    private companion object {
        const val KEY = "selected_position"
    }
}
