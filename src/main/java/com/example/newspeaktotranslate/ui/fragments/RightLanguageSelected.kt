package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.Utils.helpers.setFromLeftLanguage
import com.example.newspeaktotranslate.Utils.helpers.setFromRightLanguage

internal class RightLanguageSelected(
    private val fragment: Translator_Fragment,
) : () -> Unit {
    override fun invoke() {
                    // Select right language
                    setFromLeftLanguage(false)
                    setFromRightLanguage(true)
                    // Flags are set before the refresh, keeping exactly one side selected when the
                    // UI redraws.
                    fragment.updateLanguageUI()
    }
}
