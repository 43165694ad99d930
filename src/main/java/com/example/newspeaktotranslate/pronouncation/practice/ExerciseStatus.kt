/*
 * Observable state for the practice screen: the phrase shown, whether the recognized text is
 * shown, and whether an answer was checked. Each setter notifies its BR id, so bound views and
 * PracticeViewModel's callback refresh.
 */
package com.example.newspeaktotranslate.pronouncation.practice

import android.text.Spanned
import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class ExerciseStatus : BaseObservable() {
    @get:Bindable
    var practicePhrase: Spanned = SpannedString("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.practicePhrase)
        }

    @get:Bindable
    var showRecognizedText = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showRecognizedText)
        }

    @get:Bindable
    var isCorrected = false
        set(value) {
            field = value
            // Notifies BR.corrected because data binding names the isCorrected getter's property
            // "corrected".
            notifyPropertyChanged(BR.corrected)
        }
}
