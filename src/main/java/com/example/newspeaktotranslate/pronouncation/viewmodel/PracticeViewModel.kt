/*
 * Holds the exercise list and position, scores answers, and keeps ExerciseStatus's displayed
 * phrase in step. load reads the raw JSON resource once. checkAnswer records the spoken text,
 * marks the exercise correct only when every word matches, and returns a status string id. next
 * advances and resets the per-exercise state. showPhrase chooses between the recognized text, the
 * colored comparison and the plain phrase.
 */
package com.example.newspeaktotranslate.pronouncation.viewmodel

import android.content.Context
import android.text.SpannedString
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import com.example.newspeaktotranslate.Utils.helpers.SpeakTextHelper
import com.example.newspeaktotranslate.pronouncation.models.ExerciseWithDetails
import com.example.newspeaktotranslate.pronouncation.practice.BR
import com.example.newspeaktotranslate.pronouncation.practice.ExerciseStatus
import com.example.newspeaktotranslate.pronouncation.practice.FormatCorrectWords
import com.selmeren.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.json.JSONObject

@HiltViewModel
class PracticeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val formatCorrectWords: FormatCorrectWords
) : ViewModel() {
    val exerciseStatus = ExerciseStatus()
    var exercises = listOf<ExerciseWithDetails>()
    var position = 0
    /**
     * Counts checks on the current exercise. Only a correct answer on the first check earns
     * excellent.
     */
    private var attempts = 0
    private val speakTextHelper = SpeakTextHelper(context).apply { initialize() }

    val phrase get() = exercises[position].phrase
    /**
     * Integer rating from 0 to 3. Example: 4 of 5 correct gives 12 / 5 = 2, and all correct gives
     * 3. It needs a non-empty list.
     */
    val rating get() = exercises.count { it.correct } * 3 / exercises.size

    init {
        exerciseStatus.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Toggling showRecognizedText switches the shown phrase immediately.
                if (propertyId == BR.showRecognizedText) showPhrase()
            }
        })
    }

    fun load(type: String) {
        // The view model outlives activity re-creation, so returning here keeps progress instead
        // of reloading.
        if (exercises.isNotEmpty()) return
        val text = context.resources.openRawResource(R.raw.exercises).bufferedReader().use { it.readText() }
        val list = JSONObject(text).getJSONArray(type)
        // Each exercise starts with empty spoken text and not correct.
        exercises = List(list.length()) { ExerciseWithDetails(list.getString(it)) }
        showPhrase()
    }

    fun speakText() {
        speakTextHelper.speakOut(phrase, "en")
    }

    fun checkAnswer(spoken: String): Int {
        val exercise = exercises[position]
        val marks = formatCorrectWords.matches(exercise.phrase, spoken)
        exercise.spoken = spoken
        // A phrase with no words yields no marks, so all() is true and it counts as correct.
        exercise.correct = marks.all { it }
        attempts++
        exerciseStatus.isCorrected = true
        showPhrase()
        return when {
            exercise.correct && attempts == 1 -> R.string.excellent
            exercise.correct -> R.string.correct
            // Example: with 4 words and 2 matches, 4 >= 4 gives almost correct. With 1 match, 2 <
            // 4 gives try again.
            marks.count { it } * 2 >= marks.size -> R.string.almost_correct
            else -> R.string.try_again
        }
    }

    fun next(): Boolean {
        // On the last exercise, the state stays unchanged.
        if (position == exercises.lastIndex) return false
        position++
        attempts = 0
        // Reset before showRecognizedText, so the refresh that change triggers already shows the
        // plain new phrase.
        exerciseStatus.isCorrected = false
        exerciseStatus.showRecognizedText = false
        showPhrase()
        return true
    }

    private fun showPhrase() {
        val exercise = exercises[position]
        // Priority order: recognized text first, then the colored comparison after a check, then
        // the plain phrase.
        exerciseStatus.practicePhrase = when {
            exerciseStatus.showRecognizedText -> SpannedString(exercise.spoken)
            exerciseStatus.isCorrected -> formatCorrectWords.format(exercise.phrase, exercise.spoken)
            else -> SpannedString(exercise.phrase)
        }
    }

    override fun onCleared() {
        // Stops any speech, then shuts the text-to-speech engine down when the view model is
        // cleared.
        speakTextHelper.stopSpeaking()
        speakTextHelper.mTTs.shutdown()
    }
}
