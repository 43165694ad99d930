/*
 * Contract for building the translator and more screens as fragments.
 */
package com.example.newspeaktotranslate.Utils.helpers

import androidx.fragment.app.Fragment

interface FragmentFactory {

    fun createTranslatorFragment(): Fragment
    fun createMoreFragment(): Fragment

}
