/*
 * Drives the pronunciation flow end to end under Robolectric. Home's pronounce button leads to the
 * level map, a level button leads to the practice screen, and the practice screen's result intent
 * is handed back to the level map. Speech input is faked by triggering results or errors on the
 * most recent shadow speech recogniser. The main looper is idled after each step so that posted
 * work has run before anything is asserted. Two tests check the word matcher and the rating view
 * model directly, without any activity.
 */
package com.example.newspeaktotranslate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import com.example.newspeaktotranslate.pronouncation.PracticeFragment
import com.example.newspeaktotranslate.pronouncation.practice.FormatCorrectWords
import com.example.newspeaktotranslate.pronouncation.resources.ColorResourceProviderImpl
import com.example.newspeaktotranslate.pronouncation.viewmodel.PracticeViewModel
import com.example.newspeaktotranslate.ui.activites.LevelUpActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.selmeren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Level map and pronunciation practice (J18, J19), from home's pronounce button. */
@RunWith(RobolectricTestRunner::class)
class PronunciationJobsTest : AppTest() {
    /**
     * Advances the main looper's clock by 500 ms, which runs posted and delayed work that falls
     * inside that window. Steps that only post their effects need this before those effects can be
     * asserted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Reaches the level map the way a user does and launches it with the exact intent home
     * started, so any extras home sets are carried. Clearing home's started-activity queue keeps
     * that launch from being read later as a level's launch.
     */
    private fun levelUp(): LevelUpActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        home.tap(R.id.pronounceImg)
        val intent = shadowOf(home).nextStartedActivity
        shadowOf(home).clearNextStartedActivities()
        return Robolectric.buildActivity(LevelUpActivity::class.java, intent).setup().get()
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /**
     * Consumes and returns the next intent started for a result, or null when nothing was started.
     * The locked-level checks depend on that null.
     */
    private fun Activity.started() = shadowOf(this).nextStartedActivityForResult?.intent

    private fun Activity.status() = findViewById<TextView>(R.id.tvExerciseStatus).text.toString()

    private fun Activity.phrase() = findViewById<TextView>(R.id.practicePhrase).text

    /**
     * Always wraps the most recently created recogniser, so after a retry it picks up the
     * recogniser made by the newest listen.
     */
    private fun recogniser() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    /**
     * Taps a listen button, by default the speak button, then idles so the recogniser exists
     * before say or triggerOnError is used.
     */
    private fun Activity.speak(button: Int = R.id.btnSpeakPhrase) {
        tap(button)
        idle()
    }

    /**
     * Delivers the text as the recogniser's only result, then idles so the screen reacts before
     * the caller asserts.
     */
    private fun say(text: String) {
        recogniser().triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) })
        idle()
    }

    /**
     * Opens level 1's practice screen with microphone permission already granted, so a speak tap
     * starts listening at once instead of asking.
     */
    private fun practice(): PracticeFragment {
        val levels = levelUp()
        levels.tap(R.id.level1Btn)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        return Robolectric.buildActivity(PracticeFragment::class.java, levels.started()).setup().get().also { idle() }
    }

    @Test
    fun levelMapLocksOpensAndTakesTheRatingBack() {
        val levels = levelUp()
        levels.tap(R.id.level2Button)
        assertEquals("Level 2 is currently locked", ShadowToast.getTextOfLatestToast())
        assertNull(levels.started())
        levels.tap(R.id.level1Btn)
        val intent = levels.started()!!
        assertEquals(PracticeFragment::class.java.name, intent.component!!.className)
        assertEquals("EasyLevel1", intent.getStringExtra("PronounceType"))
        assertEquals("level1", intent.getStringExtra("LEVEL"))
        // Plays back a practice result of rating 2 for level1. The map both shows it on the bar
        // and stores it as level1Rating, and that stored rating is what lets level 2 open below.
        shadowOf(levels).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("rating", 2).putExtra("level", "level1"))
        assertEquals(2f, levels.findViewById<RatingBar>(R.id.level1RatingBar).rating)
        assertEquals(2, app.getSharedPreferences("MyPrefs", 0).getInt("level1Rating", 0))
        levels.tap(R.id.level2Button)
        assertEquals("level2", levels.started()!!.getStringExtra("LEVEL"))
    }

    @Test
    fun practiceRunsTheLevelAndReturnsItsRating() {
        val levels = levelUp()
        levels.tap(R.id.level1Btn)
        val intent = levels.started()!!
        val practice = Robolectric.buildActivity(PracticeFragment::class.java, intent).setup().get()
        idle()
        assertEquals("Level 1", practice.findViewById<TextView>(R.id.toolbarText).text.toString())
        assertEquals("Hello", practice.phrase().toString())
        practice.tap(R.id.btnListenPhrase)
        assertEquals("Hello", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        // Permission is not granted yet, so the first tap only asks for RECORD_AUDIO. Granting it
        // and replaying the callback then starts listening.
        practice.tap(R.id.btnSpeakPhrase)
        val asked = shadowOf(practice).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        practice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(practice.findViewById<View>(R.id.recognitionProgressView).isShown)
        say("hello")
        assertEquals("Excellent", practice.status())
        assertTrue(practice.findViewById<View>(R.id.popUpLottie).isShown)
        // After a correct answer a check box appears, and clicking it puts the recognised text,
        // here lowercase "hello", into the phrase view.
        val box = practice.findViewById<CheckBox>(R.id.icon)
        assertTrue(box.isShown)
        box.performClick()
        idle()
        assertEquals("hello", practice.phrase().toString())

        practice.tap(R.id.nextBtn)
        idle()
        assertEquals("Thank you", practice.phrase().toString())
        practice.speak()
        say("thank")
        assertEquals("Almost correct", practice.status())
        // "thank" said against "Thank you" matches the first word only, so the phrase carries two
        // colour spans in word order: correct, then incorrect.
        val colours = practice.phrase().let { it as android.text.Spanned }.run { getSpans(0, length, ForegroundColorSpan::class.java) }
        assertEquals(listOf(R.color.exercise_correct, R.color.exercise_incorrect).map(app::getColor), colours.map { it.foregroundColor })
        practice.tap(R.id.nextBtn)
        practice.speak()
        // The first and third exercises are fully right and the second is only partly right, which
        // gives the rating of 2 asserted below.
        say("good morning")
        practice.tap(R.id.nextTv)

        assertTrue(practice.isFinishing)
        val result = shadowOf(practice).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(practice).resultCode)
        assertEquals(2, result.getIntExtra("rating", -1))
        shadowOf(levels).receiveResult(intent, Activity.RESULT_OK, result)
        assertEquals(2f, levels.findViewById<RatingBar>(R.id.level1RatingBar).rating)
    }

    @Test
    fun savedRatingsAreRestoredAndLevelsUnlockInOrder() {
        // Stored ratings for levels 1 and 2 are restored onto the bars and open level 3. Levels 4
        // and final stay locked because no level3Rating is stored.
        app.getSharedPreferences("MyPrefs", 0).edit().putInt("level1Rating", 3).putInt("level2Rating", 1).commit()
        val levels = levelUp()
        assertEquals(3f, levels.findViewById<RatingBar>(R.id.level1RatingBar).rating)
        levels.tap(R.id.level3Button)
        assertEquals("Beginner", levels.started()!!.getStringExtra("PronounceType"))
        levels.tap(R.id.level4_button)
        assertEquals("Level 4 is currently locked", ShadowToast.getTextOfLatestToast())
        levels.tap(R.id.finalLevelBtn)
        assertEquals("Final level is currently locked", ShadowToast.getTextOfLatestToast())
        assertNull(levels.started())
    }

    @Test
    fun wordsMatchIgnoringCaseAndPunctuation() {
        // matches yields one boolean per expected word, ignoring case and punctuation. A word
        // missing from the answer is false, extra words at the end are ignored, and an empty
        // answer gives false for each expected word.
        val words = FormatCorrectWords(ColorResourceProviderImpl(app))
        assertEquals(listOf(true, true), words.matches("How are", "HOW, are!"))
        assertEquals(listOf(true, false, true), words.matches("Nice to meet", "nice meet"))
        assertEquals(listOf(true, true), words.matches("See you", "see you later"))
        assertEquals(listOf(false), words.matches("Hello", ""))
    }

    @Test
    fun ratingCountsTheExercisesSaidRight() {
        // Loads the EasyLevel1 exercises and checks each answer in turn, advancing after each one.
        // The rating counts only fully right answers: "thanks" and "morning" do not count, so the
        // second case scores 1.
        fun rating(vararg said: String) = PracticeViewModel(app, FormatCorrectWords(ColorResourceProviderImpl(app))).run {
            load("EasyLevel1")
            said.forEach { checkAnswer(it); next() }
            rating
        }
        assertEquals(3, rating("hello", "thank you", "good morning"))
        assertEquals(1, rating("hello", "thanks", "morning"))
        assertEquals(0, rating("bye", "", "good"))
    }

    @Test
    fun recogniserErrorAsksToTryAgainAndRetryListens() {
        val practice = practice()
        practice.speak()
        // A no-match error sets "Try again" and hides the progress view. The retry button starts a
        // fresh listen, and a capitalised "Hello" still scores Excellent.
        recogniser().triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        idle()
        assertEquals("Try again", practice.status())
        assertFalse(practice.findViewById<View>(R.id.recognitionProgressView).isShown)
        practice.speak(R.id.retry_btn)
        assertTrue(practice.findViewById<View>(R.id.recognitionProgressView).isShown)
        say("Hello")
        assertEquals("Excellent", practice.status())
    }
}
