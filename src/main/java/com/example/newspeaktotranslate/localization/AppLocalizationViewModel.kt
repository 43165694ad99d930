/*
 * Exposes a fixed eleven-entry language list, plus the selected flag code and language name, as
 * LiveData. The initial selection matches the device language at construction, with the first
 * entry as the fallback. setSelected changes only these two values and persists nothing.
 */
package com.example.newspeaktotranslate.localization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class AppLocalizationViewModel @Inject constructor() : ViewModel() {
    private val languages = listOf(
        LanguageModel("English", "us", "en"),
        LanguageModel("Afrikaans", "za", "af"),
        LanguageModel("Arabic", "sa", "ar"),
        LanguageModel("Bengali", "bd", "bn"),
        LanguageModel("Bosnian", "ba", "bs"),
        LanguageModel("Czech", "cz", "cs"),
        LanguageModel("Danish", "dk", "da"),
        LanguageModel("French", "fr", "fr"),
        LanguageModel("Croatian", "hr", "hr"),
        LanguageModel("Dutch", "nl", "nl"),
        LanguageModel("Chinese", "cn", "zh")
    )
    /**
     * Example: device language "fr" selects French with flag "fr". Device language "de" is not in
     * the list, so English with flag "us" is selected.
     */
    private val current = languages.find { it.languageCode == Locale.getDefault().language } ?: languages[0]

    val langRvList: LiveData<List<LanguageModel>> = MutableLiveData(languages)
    val selectedFlag = MutableLiveData(current.flagCode)
    val selectedLang = MutableLiveData(current.languageName)

    /**
     * Assigning value requires the main thread.
     */
    fun setSelected(flagCode: String, languageName: String) {
        selectedFlag.value = flagCode
        selectedLang.value = languageName
    }
}
