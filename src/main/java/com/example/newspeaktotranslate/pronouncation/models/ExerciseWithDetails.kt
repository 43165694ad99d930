/*
 * One practice phrase, with the last recognized answer and whether it fully matched.
 */
package com.example.newspeaktotranslate.pronouncation.models

data class ExerciseWithDetails(val phrase: String, var spoken: String = "", var correct: Boolean = false)
