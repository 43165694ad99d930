package com.example.newspeaktotranslate.ui.fragments

import com.example.newspeaktotranslate.dataSource.models.TranslationModel

import kotlin.jvm.internal.Lambda

class `Translator_Fragment$translateText$1$1$1` : Lambda<Unit>, () -> Unit {
    private val fragment:Translator_Fragment
    private val model:TranslationModel
    private val translatedText:String

    constructor(fragment: Translator_Fragment, model: TranslationModel, translatedText: String) : super(0) {
        this.fragment = fragment
        this.model = model
        this.translatedText = translatedText
    }

    public override fun invoke()  {
        // Shows the result first, then sets a listener that calls stopSpeaking before speakOut,
        // reaching tts through the fragment each time it fires.
        fragment.showResult(model, translatedText)
        fragment.adapter.setTextToSpeakListener { text, langCode ->
              fragment.tts.stopSpeaking()
            fragment.tts.speakOut(text, langCode)
        }
    }
}
