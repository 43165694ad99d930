package com.example.newspeaktotranslate.ui.viewModels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.example.newspeaktotranslate.dataSource.TranslationRepo
import com.example.newspeaktotranslate.dataSource.models.TranslationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TranslationViewModel @Inject constructor(val repo: TranslationRepo) : ViewModel() {

    fun translateText(
        text: String,
        inputCode: String,
        outputCode: String,
        inputName: String,
        outputName: String,
        callback: (TranslationModel) -> Unit
    ) {
        val main = Handler(Looper.getMainLooper())
        repo.translateString(text, inputCode, outputCode, inputName, outputName) { model ->
            main.post { callback(model) }
        }
    }
}
