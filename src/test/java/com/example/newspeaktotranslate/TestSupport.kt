/*
 * Gives the Robolectric tests a running host and shared helpers. AppTest creates the manifest's
 * content providers, then starts TranslationServer before each test and stops it after. waitUntil
 * polls the main looper against a deadline. visibleTexts walks the view tree for shown text, and
 * screenshot renders the decor view into a PNG.
 */
package com.example.newspeaktotranslate

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import translationservice.TranslationServer
import java.io.File

/**
 * Base of the tests that run the app: as the host does, it creates the content providers the
 * manifest declares (Robolectric does not: Firebase and ProcessLifecycleOwner start there) and
 * runs the translation-service stand-in.
 */
abstract class AppTest {
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startHost() {
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .sortedByDescending { it.initOrder }
            .forEach { Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it) }
        // The server starts only after the providers exist, so anything they set up is ready
        // before a test can send a request.
        TranslationServer.start()
    }

    @After
    fun stopHost() = TranslationServer.stop()
}

/** Runs the main looper until [done] holds (work also arrives from other threads). */
fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (true) {
        // Running the posted tasks before checking lets results that other threads posted to the
        // main looper count in the same round.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // fail throws an AssertionError, which ends the loop. With the default of 10 seconds, the
        // deadline is 10000 ms after the call.
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}

/** The texts of the views that are on screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    // A shown TextView whose text is empty or whitespace adds nothing, so blank labels never
    // appear in the list.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    // Children are visited by index, so the texts keep the layout's order. A hidden group hides
    // all its children, because the first branch cuts off the whole subtree.
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

fun Activity.visibleTexts() = visibleTexts(window.decorView)

/** Draws the window into a PNG file (needs @GraphicsMode(NATIVE) for real pixels). */
fun Activity.screenshot(path: String) {
    val root = window.decorView
    // Bitmap.createBitmap throws on a width or height of 0, which a window not yet laid out has,
    // so both sizes are raised to at least 1.
    val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
