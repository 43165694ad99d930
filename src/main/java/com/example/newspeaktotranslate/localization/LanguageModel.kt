/*
 * Holds a language's display name, its flag country code and its language code.
 */
package com.example.newspeaktotranslate.localization

data class LanguageModel(val languageName: String, val flagCode: String, val languageCode: String)
