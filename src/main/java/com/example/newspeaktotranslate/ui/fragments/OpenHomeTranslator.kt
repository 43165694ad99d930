/*
 * A no-argument callback that navigates from the fragment to the homeTranslator destination
 * through its NavController.
 */
package com.example.newspeaktotranslate.ui.fragments

import androidx.navigation.fragment.findNavController

import com.selmeren.R

internal class OpenHomeTranslator(
    private val fragment: Translator_Fragment,
) : () -> Unit {
    override fun invoke() {
                    fragment.findNavController().navigate(R.id.homeTranslator)
    }

}
