package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.Utils.helpers.setFromLeftLanguage
import com.example.newspeaktotranslate.Utils.helpers.setFromRightLanguage

internal class LeftLanguageSelected(
private val fragment: Translator_Fragment,) : () -> Unit {
    override fun invoke() {
                    // Select left language
                    setFromLeftLanguage(true)
                    setFromRightLanguage(false)
                    // Both flags are written first, so the UI refresh sees only the left side
                    // selected.
                    fragment.updateLanguageUI()
    }
}
