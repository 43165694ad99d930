/*
 * Shows a bottom sheet where the user picks a language from the shared languageList, with a search
 * box that narrows the list as they type. showLanguageListDialog builds a fresh binding and sheet
 * on each call. It reads the shared isOutputSpinner flag to decide which tab is highlighted: lang1
 * shows the input language and lang2 the output language. It then hands the adapter a copy of
 * languageList. Tapping a tab flips isOutputSpinner and inputfrom, and picking any row dismisses
 * the sheet and runs the caller's callback. The text watcher and filter write into the binding
 * field, so they rely on showLanguageListDialog having run first.
 */
package com.example.newspeaktotranslate.ui.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputfrom
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.languageList
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.dataSource.models.AllLanguagesModel
import com.example.newspeaktotranslate.ui.adapters.LanguageListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmeren.R
import com.selmeren.databinding.LayoutLanguageListBinding
import java.util.Locale
import javax.inject.Inject

class LanguageListDialog @Inject constructor(
    val context: Context,
    val adapterLanguage: LanguageListAdapter
) {
    /**
     * Replaced on every showLanguageListDialog call; viewVisibleLeft, viewVisibleRight and filter
     * all use it, so calling any of them before the first show throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutLanguageListBinding
    fun showLanguageListDialog(dismissCallBack: () -> Unit) {
        binding = LayoutLanguageListBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.CustomBottomSheetDialog)
        dialog.setContentView(binding.root)
        if (!isOutputSpinner) {
            viewVisibleLeft()
        } else {
            viewVisibleRight()
        }
        // Set before show so the sheet opens fully expanded.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Wrapping languageList in a new ArrayList means the adapter starts from the full list
        // without holding the same list object as languageList.
        adapterLanguage.setData(ArrayList(languageList))
        binding.apply {
            recyclerView.adapter = adapterLanguage
        }
        dialog.show()
        // firstRecent names the language of the active side: the output language when
        // isOutputSpinner is true, otherwise the input language.
        if (!isOutputSpinner) {
            binding.firstRecent.text = inputLanguage.name
        } else {
            binding.firstRecent.text = outputLanguage.name
        }
        binding.lang1.text = inputLanguage.name
        binding.lang2.text = outputLanguage.name
        // Switching tabs updates the shared flags that a later pick is read against; the item
        // listener set here behaves the same as the one set at the end of this method.
        binding.lang1.setOnClickListener {
            viewVisibleLeft()
            isOutputSpinner = false
            inputfrom = true
            adapterLanguage.setOnItemClickListener {
                dialog.dismiss()
                dismissCallBack.invoke()
            }
        }
        binding.lang2.setOnClickListener {
            viewVisibleRight()
            isOutputSpinner = true
            inputfrom = false
            adapterLanguage.setOnItemClickListener {
                dialog.dismiss()
                dismissCallBack.invoke()
            }
        }
        binding.crossButton.setOnClickListener {
            // Clearing the text fires the watcher, which refilters with an empty string and hides
            // the cross button.
            binding.edtSearch.setText("")
        }

        binding.edtSearch.addTextChangedListener(textWatcher)

        adapterLanguage.setOnItemClickListener {
            dialog.dismiss()
            dismissCallBack.invoke()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // The filter gets the trimmed text but the cross button checks the raw text, so typing
            // only spaces lists every language while the button stays visible.
            filter(sequence.toString().trim())
            if (sequence.isNullOrEmpty()) {
                binding.crossButton.beGone()
            } else {
                binding.crossButton.beVisible()
            }

        }

        override fun afterTextChanged(p0: Editable?) {}

    }

    /**
     * Keeps each language whose name contains the text, ignoring case with Locale.ROOT; for
     * example "eng" keeps "English", and an empty string keeps every item because every name
     * contains it. textView2 becomes visible only when nothing matches.
     */
    private fun filter(text: String) {
        Log.e("TAG", "filter:text $text ")
        val filteredList = ArrayList<AllLanguagesModel>()
        for (item in languageList) {
            Log.e("TAG", "filter: ${item.name}")
            if (item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                filteredList.add(item)
            }
        }

        if (filteredList.isEmpty()) {
            binding.textView2.beVisible()
        } else {
            binding.textView2.beGone()
        }

        adapterLanguage.filterList(filteredList)
    }

    /**
     * Highlights lang1 with the left colours and greys out lang2; viewVisibleRight is its mirror
     * image.
     */
    fun viewVisibleLeft() {
        binding.apply {
            lang1.setTextColor(ContextCompat.getColor(context, R.color.seed_left))
            lang1.setBackgroundColor(ContextCompat.getColor(context, R.color.left_btn_bg))
            lang2.setTextColor(ContextCompat.getColor(context, R.color.unselectedTextColor))
            lang2.setBackgroundColor(ContextCompat.getColor(context, R.color.unselected_btn_bg))
        }
    }

    fun viewVisibleRight() {
        binding.apply {
            lang2.setTextColor(ContextCompat.getColor(context, R.color.seed_right))
            lang2.setBackgroundColor(ContextCompat.getColor(context, R.color.right_btn_bg))
            lang1.setTextColor(ContextCompat.getColor(context, R.color.unselectedTextColor))
            lang1.setBackgroundColor(ContextCompat.getColor(context, R.color.unselected_btn_bg))
        }
    }
}
