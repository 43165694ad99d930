/*
 * Calls the web service on a new thread for every request and hands the response or a fixed error
 * message to the listener.
 */
package com.example.newspeaktotranslate.Utils.helpers

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Asks the translation web service; its address is the setting "translation.service". */
class TextTranslation {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    private var listener: TranslationComplete? = null

    fun setTranslationCompleteListner(listener: TranslationComplete) {
        this.listener = listener
    }

    fun runTranslation(text: String, inputCode: String, outputCode: String) {
        // Captured when the call is made, so a listener set afterwards does not receive this
        // result.
        val listener = listener
        Thread {
            val translation = try {
                val query = "sl=$inputCode&tl=$outputCode&q=" + URLEncoder.encode(text, "UTF-8")
                val connection = URL("${System.getProperty("translation.service", "http://localhost:8790/translate")}?$query")
                    .openConnection() as HttpURLConnection
                connection.connectTimeout = 10000
                connection.readTimeout = 10000
                // The whole response body is returned as the translation. Any exception, including
                // a timeout after 10 s, lands in the catch and yields the fixed message.
                connection.inputStream.bufferedReader().use { it.readText() }
            } catch (e: Exception) {
                "There seems to be a network issue!"
            }
            // Runs on the worker thread, not the main thread, so a UI listener has to switch
            // threads itself.
            listener?.translationCompleted(translation, outputCode)
        }.start()
    }
}
