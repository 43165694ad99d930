/*
 * Mirror of the left-language callback: it makes the right language the source through the shared
 * helper flags, then refreshes the fragment.
 */
package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.Utils.helpers.isFromLeftLanguage
import com.example.newspeaktotranslate.Utils.helpers.isFromRightLanguage

internal class RightLanguageSelected(
    private val fragment: Translator_Fragment,
) : () -> Unit {
    override fun invoke() {
                    // Select right language
                    isFromLeftLanguage = false
                    isFromRightLanguage = true
                    // Comes last so the UI redraw reads the updated flags.
                    fragment.updateLanguageUI()
    }
}
