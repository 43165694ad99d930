/*
 * A no-argument callback that makes the left language the source by setting the shared helper
 * flags.
 */
package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.Utils.helpers.isFromLeftLanguage
import com.example.newspeaktotranslate.Utils.helpers.isFromRightLanguage

internal class LeftLanguageSelected(
private val fragment: Translator_Fragment,) : () -> Unit {
    override fun invoke() {
                    // Select left language
                    isFromLeftLanguage = true
                    isFromRightLanguage = false
                    // Runs after both flags are written, so updateLanguageUI sees exactly one side
                    // selected.
                    fragment.updateLanguageUI()
    }
}
