/*
 * Wraps one TextToSpeech engine, and initialize() must run before any other call, because the
 * other methods use the lateinit engine and throw without it. speakOut sets language, pitch and
 * rate on the engine, queues the text at the given volume, and calls optional callbacks when the
 * utterance finishes or fails.
 */
package com.example.newspeaktotranslate.Utils.helpers

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log

import java.util.Locale

class SpeakTextHelper(val context: Context) {
    lateinit var mTTs: TextToSpeech


    fun initialize() {
        mTTs = TextToSpeech(context, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The US locale is set only once the engine reports success, and speakOut
                // overrides it on each call.
                mTTs.language = Locale.US
            }
        })
    }

    fun speakOut(
        translation: String,
        langCode: String,
        pitch: Float = 1.0f,
        speed: Float = 1.0f,
        volume: Float = 1.0f,
        callBack: (() -> Unit)? = null,
        callBackError: (() -> Unit)? = null
    ) {
        mTTs.setLanguage(Locale(langCode))
        mTTs.setPitch(pitch)
        mTTs.setSpeechRate(speed)
        val params = Bundle()
        params.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume)
        // Set an utterance progress listener to get notified when the speech is finished
        mTTs.setOnUtteranceProgressListener(
            object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {

                }

                override fun onDone(utteranceId: String?) {
                    Log.d("testing", "onDone: ")
                    callBack?.invoke()
                }

                override fun onError(utteranceId: String?) {
                    callBackError?.invoke()
                }
            }
        )
        // Speak the text
        mTTs.speak(translation, TextToSpeech.QUEUE_ADD, params, "MyUniqueUtteranceId")
    }




    private fun speak(text: String) {
        mTTs.speak(text, TextToSpeech.QUEUE_FLUSH, null, "MyUtteranceId")
    }

    fun stopSpeaking() {
        if (mTTs.isSpeaking) {
            mTTs.stop()
        }
    }

}
