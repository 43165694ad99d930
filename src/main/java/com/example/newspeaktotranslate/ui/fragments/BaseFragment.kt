/*
 * Gives subclassing fragments a context passed through LocaleHelper.setLocale with the language
 * LocaleHelper reports as selected, applied before the superclass attach.
 */
package com.example.newspeaktotranslate.ui.fragments

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.example.fivesurah.localization.LocaleHelper

open class BaseFragment : Fragment() {

    // Attaches with a context localized to the user's selected language
    override fun onAttach(context: Context) {
        super.onAttach(LocaleHelper.setLocale(context, LocaleHelper.getSelectedLanguage(context)))
    }

    /**
     * Only delegates to the superclass, adding no behavior.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

}
