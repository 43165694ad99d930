package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.dataSource.models.TranslationModel

import kotlin.comparisons.compareValues

class `Translator_Fragment$performDeletion$$inlined$sortByDescending$1`<T> : Comparator<T> {
    /**
     * Passes b before a, so higher ids sort first.
     */
    override fun compare(a: T, b: T): Int =
        compareValues((b as TranslationModel).id, (a as TranslationModel).id)
}
