/*
 * Plain in-memory translation record, not a Room entity, carrying both texts and languages plus
 * favourite and show-more flags and a view type for list display.
 */
package com.example.newspeaktotranslate.dataSource.models

class TranslationModel(
        var id:Int=0,
        var textInput: String,
        var lngNameInput: String,
        var lngCodeInput: String,
        var textOutput: String,
        var lngNameOutput: String,
        var lngCodeOutput: String,
        var isFavourite:Boolean =false,
        var isInputShowMore:Boolean=false,
        var isOutputShowMore:Boolean=false,
        var viewType: Int,
)
