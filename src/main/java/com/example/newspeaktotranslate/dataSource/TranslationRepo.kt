/*
 * Translates text through the injected TextTranslation helper and saves successful results to
 * history. translateString sets a completion listener before calling runTranslation. That listener
 * hands the caller a TranslationModel and, unless the result is the network-error message, saves a
 * HistoryEntity through saveTranslation on the IO dispatcher.
 */
package com.example.newspeaktotranslate.dataSource

import android.util.Log
import com.example.newspeaktotranslate.Utils.helpers.TextTranslation
import com.example.newspeaktotranslate.dataSource.models.HistoryEntity
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import com.example.newspeaktotranslate.dataSource.roomDB.AppDataBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TranslationRepo @Inject constructor(
    val textTranslation: TextTranslation,
    val db: AppDataBase
) {
    var list= arrayListOf<HistoryEntity>()
    val TAG = "TranslationRepo"
    fun translateString(
        text: String,
        inputCode: String,
        outputCode: String,
        inputName:String,
        outputName: String,
        onTranslationComplete:(item : TranslationModel) -> Unit
    ) {
        // The listener captures this call's text, codes and names, so each model and history row
        // pairs the result with these inputs.
        textTranslation.setTranslationCompleteListner(object :
            TextTranslation.TranslationComplete {
            override fun translationCompleted(translation: String, language: String) {
                // The caller is told first, even on failure, when textOutput holds the error
                // message itself.
                onTranslationComplete(
                    TranslationModel(
                        textInput = text,
                        lngNameInput = inputName,
                        lngCodeInput = inputCode,
                        textOutput = translation,
                        lngCodeOutput = outputCode,
                        lngNameOutput = outputName,
                        viewType = 0
                    )
                )

                // failed translations are reported but not saved to history
                if (translation == "There seems to be a network issue!") {
                    Log.e(TAG, "translationCompleted: ", )
                } else {
                    // Runs of newlines become one space in the stored text only, e.g. "a\n\nb"
                    // becomes "a b"; the caller's model keeps the raw text.
                    val patt = """\n+""".toRegex()
                    // priority is the current epoch milliseconds, so newer entries get larger
                    // values.
                    saveTranslation(
                        HistoryEntity(
                            textInput = text,
                            textOutput = patt.replace(translation, " "),
                            lngNameInput = inputName,
                            lngNameOutput = outputName,
                            lngCodeOutput = outputCode,
                            lngCodeInput = inputCode,
                            priority = System.currentTimeMillis()
                        )
                    )
                }
            }
        })
        textTranslation.runTranslation(text, inputCode, outputCode)
    }

    fun saveTranslation(translationEntity: HistoryEntity) {
        CoroutineScope(Dispatchers.IO).launch {
            // Insert failures are only logged; the caller already has its translation and is not
            // told.
            try {
                db.dao.insertIntoHistory(translationEntity)
            } catch (e: Exception) {
                Log.e(TAG, "saveTranslation: $e")
            }
        }
    }


}
