/*
 * Boots the real application at a fixed phone size with native graphics and follows a first run
 * from the manifest's launcher activity to the language screen. Each screen's visible texts are
 * printed and a screenshot is written, so a run leaves a record. The assertions check only that
 * Start is shown, that it opens LanguageActivity and that the splash finishes.
 */
package com.example.newspeaktotranslate

import android.app.Activity
import android.view.View
import com.example.newspeaktotranslate.newlocal.localization.LanguageActivity
import com.selmeren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The README's start command: MyApplication and its Hilt graph, the manifest's launcher activity,
 * the splash wait, Start on a first run and the language screen, printed and drawn to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest : AppTest() {
    @Test
    fun appStartsAndFirstRunGoesToLanguageScreen() {
        assertTrue(app is MyApplication)
        // The launcher is resolved from the manifest, so this follows whatever activity the
        // manifest names.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        // Moves the looper clock eight seconds so the splash's delayed work shows Start before it
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        val start = splash.findViewById<View>(R.id.btnStart)
        assertTrue(start.isShown)
        println("SPLASH: " + splash.visibleTexts())
        splash.screenshot("target/start.png")

        start.performClick()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, next.component!!.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        // Runs work the language screen posted during setup before its texts and screenshot are
        // taken.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        println("LANGUAGE: " + language.visibleTexts())
        language.screenshot("target/start-language.png")
        assertTrue(splash.isFinishing)
    }
}
