/*
 * Pairs a language code with its name, compared by value.
 */
package com.example.newspeaktotranslate.dataSource.models

data class AllLanguagesModel(
    val code: String,
    val name: String
)
