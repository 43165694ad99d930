/*
 * Compares a phrase with recognized speech word by word, ignoring case and any character that is
 * not a letter or digit. format colors each phrase word with the correct or incorrect color. Words
 * are split on whitespace, and blanks are dropped so that extra spaces add no empty words.
 */
package com.example.newspeaktotranslate.pronouncation.practice

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProvider
import com.selmeren.R
import javax.inject.Inject

class FormatCorrectWords @Inject constructor(private val colorResourceProvider: ColorResourceProvider) {

    fun matches(phrase: String, spoken: String): List<Boolean> {
        val said = words(spoken).map(::plain).toMutableList()
        // Each match removes one spoken word, so repeated words must be spoken as often as they
        // appear. Example: phrase "Hello, hello world" with speech "hello world" gives true,
        // false, true.
        return words(phrase).map { said.remove(plain(it)) }
    }

    fun format(phrase: String, spoken: String): Spanned {
        val marks = matches(phrase, spoken)
        val text = SpannableStringBuilder()
        words(phrase).forEachIndexed { i, word ->
            if (i > 0) text.append(" ")
            // marks lines up with these words because both come from words(phrase).
            val color = if (marks[i]) R.color.exercise_correct else R.color.exercise_incorrect
            text.append(word, ForegroundColorSpan(colorResourceProvider.getColor(color)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    private fun words(text: String) = text.split(Regex("\\s+")).filter { it.isNotBlank() }

    private fun plain(word: String) = word.lowercase().filter { it.isLetterOrDigit() }
}
