/*
 * Default factory that returns fresh translator and more fragments from each fragment's
 * newInstance, with the concrete classes as return types.
 */
package com.example.newspeaktotranslate.Utils.helpers

import com.example.newspeaktotranslate.ui.fragments.More_Fragment
import com.example.newspeaktotranslate.ui.fragments.Translator_Fragment

class MainFragmentFactory : FragmentFactory {

    override fun createTranslatorFragment(): Translator_Fragment {
        return Translator_Fragment.newInstance()
    }

    override fun createMoreFragment(): More_Fragment {
        return More_Fragment.newInstance()
    }
}
