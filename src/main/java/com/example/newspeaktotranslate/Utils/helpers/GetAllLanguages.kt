/*
 * Keeps the app-wide language choice in top-level mutable variables, with English as input and
 * Arabic as output by default, and reads the language list from a bundled JSON asset.
 */
package com.example.newspeaktotranslate.Utils.helpers

import android.app.Activity

import com.example.newspeaktotranslate.dataSource.models.AllLanguagesModel
import com.google.gson.Gson

var inputLanguagePosition = 15
var outputLanguagePosition = 2
var isOutputSpinner = false
var inputLanguage = AllLanguagesModel(
    code = "en",
    name = "English"
)
var outputLanguage = AllLanguagesModel(
    code = "ar",
    name = "Arabic"
)


var languageList: List<AllLanguagesModel> = ArrayList()


/**
 * Reads the whole asset on every call, then Gson parses it as an array of code and name objects.
 */
fun Activity.getDetailLanguageCategory(): List<AllLanguagesModel> {
    val jsonString = assets.open("languages_data/app_languages.json")
        .bufferedReader().use { it.readText() }
    return Gson().fromJson(jsonString, Array<AllLanguagesModel>::class.java).toList()
}
