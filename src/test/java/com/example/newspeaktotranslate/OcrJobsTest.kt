/*
 * Drives the camera, crop and OCR result screens from home's camera button, reading pictures drawn
 * in the test as PNG files. The camera.picture property names the file the camera returns, and the
 * result of each helper feeds the next: openCamera, then photo or pick, then crop, then ocrResult,
 * each opening the activity that the previous step started. The selected languages and
 * languageList are shared top-level state, so resetSelection and a fresh languageList are set each
 * time the camera opens. resultDialog finds only a showing dialog that holds the result text.
 */
package com.example.newspeaktotranslate

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.example.newspeaktotranslate.Utils.helpers.getDetailLanguageCategory
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.languageList
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.showResultDialog
import com.example.newspeaktotranslate.ui.activites.CropActivity
import com.example.newspeaktotranslate.ui.activites.MainActivity
import com.example.newspeaktotranslate.ui.activites.OCRCameraActivity
import com.example.newspeaktotranslate.ui.activites.OcrResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.selmeren.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import translationservice.TranslationServer
import java.io.File
import java.io.RandomAccessFile

/** The cropper asks the host's GPU (EGL) for its largest texture; Robolectric has no GPU, so a common one answers. */
@Implements(className = "com.canhub.cropper.BitmapUtils", isInAndroidSdk = false)
class ShadowCropperGpu {
    /**
     * Every call returns this fixed size, so crop results do not depend on the host.
     */
    @Implementation
    fun getMaxTextureSize() = 2048
}

/** J15-J17: camera, crop and OCR result, from home's camera button, pictures read by Tesseract. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowCropperGpu::class])
class OcrJobsTest : AppTest() {
    /**
     * The text recognised from a HELLO WORLD picture, with its trailing space and blank line kept
     * as recognised.
     */
    private val text = "HELLO WORLD \n\n"

    /**
     * Pictures live under the app's external "picked" directory, which the FileProvider used in
     * pick can serve.
     */
    private fun file(name: String) = File(app.getExternalFilesDir("picked"), name)

    /** A 400x120 picture of [words] in large dark sans-serif on white, as PNG. */
    private fun picture(words: String, name: String = "page.png"): File {
        // The words are centred at x 200, half of the 400 width, on baseline 74.
        val bitmap = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { textSize = 36f; typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD); textAlign = Paint.Align.CENTER }
        Canvas(bitmap).apply { drawColor(Color.WHITE); drawText(words, 200f, 74f, paint) }
        // PNG is lossless, so the quality argument of 100 does not change the output.
        return file(name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Returns null when the latest dialog is hidden or is another dialog, such as the language
     * bottom sheet.
     */
    private fun resultDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.textResult) != null }

    private fun Dialog.result() = findViewById<TextView>(R.id.textResult).text.toString()

    /** Home's camera button, online and with the camera allowed; the camera sees [words]. */
    private fun openCamera(words: String = "HELLO WORLD"): OCRCameraActivity {
        System.setProperty("camera.picture", picture(words).path)
        resetSelection()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi on the active network and a granted camera permission let the camera open without
        // a network message or permission prompt.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Later checks index languageList, so it is filled from this main screen.
        languageList = main.getDetailLanguageCategory()
        idle()
        main.findViewById<View>(R.id.camera).performClick()
        // The camera is opened with the intent that home's button started, then idled so its
        // preview and setup tasks run.
        return Robolectric.buildActivity(OCRCameraActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }

    private fun photo(camera: OCRCameraActivity): Intent {
        // The intent returned is the crop screen's start for this photo.
        camera.findViewById<View>(R.id.takePictureCamera).performClick()
        idle()
        return shadowOf(camera).nextStartedActivity
    }

    private fun pick(camera: OCRCameraActivity, picked: File?) {
        camera.findViewById<BottomNavigationView>(R.id.cameraNav).selectedItemId = R.id.addPhoto
        // Selecting addPhoto starts an ACTION_OPEN_DOCUMENT for result, and clearing the started
        // list afterwards leaves only what the pick itself starts. A null file returns
        // RESULT_CANCELED with no data; otherwise a FileProvider content uri is returned under the
        // packageName.fileprovider authority.
        val request = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.action)
        shadowOf(camera).clearNextStartedActivities()
        val uri = picked?.let { FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", it) }
        shadowOf(camera).receiveResult(request, if (uri == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, uri?.let { Intent().setData(it) })
        idle()
    }

    /** The crop screen of a photo of [words], cropped. */
    private fun crop(words: String): CropActivity {
        val crop = Robolectric.buildActivity(CropActivity::class.java, photo(openCamera(words))).setup().get()
        val view = crop.findViewById<CropImageView>(R.id.cropImageView)
        // wholeImageRect stays null until the image has loaded into the cropper, so cropping waits
        // for it.
        waitUntil { view.wholeImageRect != null }
        idle()
        crop.findViewById<View>(R.id.crop).performClick()
        return crop
    }

    private fun ocrResult(): OcrResult {
        val crop = crop("HELLO WORLD")
        waitUntil { resultDialog() != null }
        resultDialog()!!.findViewById<View>(R.id.translate).performClick()
        // The OCR result screen is opened from the crop screen's next intent, after Translate is
        // tapped in its result dialog.
        return Robolectric.buildActivity(OcrResult::class.java, shadowOf(crop).nextStartedActivity).setup().get()
    }

    /**
     * Reads the torch state from the activity's private camera field.
     */
    private fun torch(camera: OCRCameraActivity) =
        (OCRCameraActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(camera) as Camera).cameraControl.torchEnabled

    @Test
    fun cameraShowsPreviewPicksOutputLanguageSwapsAndTorches() {
        val camera = openCamera()
        // The preview's background is the picture the camera returned.
        assertTrue(camera.findViewById<View>(R.id.previewView).background is BitmapDrawable)

        camera.findViewById<View>(R.id.layoutOutput).performClick()
        idle()
        // Opening the output layout sets isOutputSpinner, so the sheet's pick goes to the output
        // language; tapping row 0 sets it to languageList[0] and closes the sheet.
        assertTrue(isOutputSpinner)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertEquals(languageList[0].name, outputLanguage.name)
        val output = camera.findViewById<TextView>(R.id.tv_outputLanguage)
        assertEquals(outputLanguage.name, output.text)

        val before = inputLanguage
        // Swap turns the former input language into the output language, and the label follows.
        camera.findViewById<View>(R.id.iv_swap).performClick()
        idle(1000)
        assertEquals(before, outputLanguage)
        assertEquals(before.name, output.text)

        val flash = camera.findViewById<View>(R.id.flash)
        // Each tap toggles the torch and the icon inside the flash group: on, then off.
        flash.performClick()
        idle(1000)
        assertTrue(torch(camera))
        assertEquals(R.drawable.ic_flash_on, shadowOf(((flash as android.view.ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId)
        flash.performClick()
        idle(1000)
        assertFalse(torch(camera))
    }

    @Test
    fun eachPhotoGoesToCropAsItsOwnFileWithTheOutputLanguage() {
        val camera = openCamera("FIRST")
        val first = photo(camera)
        assertEquals(CropActivity::class.java.name, first.component!!.className)
        assertEquals(outputLanguage.name, first.getStringExtra("outputLanguage"))
        // Each capture is saved to its own file, so after camera.picture changes, the first uri
        // still holds the first picture's bytes and the second gets a different uri.
        val firstUri = android.net.Uri.parse(first.getStringExtra("uri"))
        val firstBytes = file("page.png").readBytes()
        assertTrue(firstBytes.contentEquals(app.contentResolver.openInputStream(firstUri)!!.readBytes()))

        System.setProperty("camera.picture", picture("SECOND", "second.png").path)
        val second = photo(camera)
        assertNotEquals(first.getStringExtra("uri"), second.getStringExtra("uri"))
        assertTrue(firstBytes.contentEquals(app.contentResolver.openInputStream(firstUri)!!.readBytes()))
    }

    @Test
    fun galleryPickGoesToCropWithTheOutputLanguage() {
        val camera = openCamera()
        pick(camera, picture("HELLO WORLD", "pick.png"))
        val crop = shadowOf(camera).nextStartedActivity
        assertEquals(CropActivity::class.java.name, crop.component!!.className)
        assertEquals(outputLanguage.name, crop.getStringExtra("outputLanguage"))
        // The picked file reaches the crop screen as a copy with identical bytes.
        val copied = app.contentResolver.openInputStream(android.net.Uri.parse(crop.getStringExtra("uri")))!!.readBytes()
        assertTrue(file("pick.png").readBytes().contentEquals(copied))
    }

    @Test
    fun galleryRejectsOtherTypesFilesOver10MbAndCancel() {
        val camera = openCamera()
        val capture = camera.findViewById<View>(R.id.takePictureCamera)
        // A .gif is refused with a toast, and the capture button stays.
        pick(camera, picture("HELLO WORLD", "pick.gif"))
        assertEquals("Please select a JPG, JPEG, or PNG image.", ShadowToast.getTextOfLatestToast())
        assertTrue(capture.isShown)

        val big = file("big.jpg")
        // 10 × 1024 × 1024 + 1 = 10,485,761 bytes, one byte over the 10 MB limit.
        RandomAccessFile(big, "rw").use { it.setLength(10L * 1024 * 1024 + 1) }
        pick(camera, big)
        assertEquals("Image size too large. Please select an image under 10 MB.", ShadowToast.getTextOfLatestToast())

        // Cancelling toasts too; none of the three picks starts the crop screen.
        pick(camera, null)
        assertEquals("No file selected!!", ShadowToast.getTextOfLatestToast())
        assertTrue(capture.isShown)
        assertNull(shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun liveTextShowsInTheSheetAndGoesToTheResultDialog() {
        val camera = openCamera()
        camera.findViewById<View>(R.id.liveScan).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val live = sheet.findViewById<TextView>(R.id.textBottomsheetCam)!!
        // The sheet shows the recognised text as it arrives, and Exit opens the result dialog with
        // it.
        waitUntil { live.text.toString() == "HELLO WORLD" }
        sheet.findViewById<View>(R.id.exitBottom)!!.performClick()
        idle()
        assertEquals("HELLO WORLD", resultDialog()!!.result())
    }

    @Test
    fun cropRecognisesTheTextAndTranslateOpensOcrResult() {
        val crop = crop("HELLO WORLD")
        waitUntil { resultDialog() != null }
        // The dialog shows the recognised text; Translate passes it as resultText to OcrResult and
        // finishes the crop screen.
        assertEquals(text, resultDialog()!!.result())
        resultDialog()!!.findViewById<View>(R.id.translate).performClick()
        val next = shadowOf(crop).nextStartedActivity
        assertEquals(OcrResult::class.java.name, next.component!!.className)
        assertEquals(text, next.getStringExtra("resultText"))
        assertTrue(crop.isFinishing)
    }

    @Test
    fun cropOfAPictureWithNoTextSaysSoAndClosesAndATapBeforeAnImageWaits() {
        // A blank picture yields a toast and closes the crop screen without a result dialog.
        val crop = crop("")
        waitUntil { crop.isFinishing }
        assertEquals("No text found", ShadowToast.getTextOfLatestToast())
        assertNull(resultDialog())

        val missing = Intent(app, CropActivity::class.java).putExtra("uri", Uri.fromFile(File(app.cacheDir, "missing.png")).toString()).putExtra("outputLanguage", "French")
        val early = Robolectric.buildActivity(CropActivity::class.java, missing).setup().get()
        // The uri names a file that is never created, so no image loads and a crop tap does
        // nothing: the screen stays open.
        early.findViewById<View>(R.id.crop).performClick()
        idle()
        assertFalse(early.isFinishing)
    }

    @Test
    fun noTextResultTranslateOnlyCloses() {
        val camera = openCamera()
        camera.showResultDialog(camera.getString(R.string.no_text_found))
        val dialog = resultDialog()!!
        // With the no-text message, Translate only dismisses the dialog and starts no screen.
        dialog.findViewById<View>(R.id.translate).performClick()
        assertFalse(dialog.isShowing)
        assertNull(shadowOf(camera).nextStartedActivity)
    }

    @Test
    fun ocrResultShowsTranslationAndCopiesSharesSpeaksAndGoesBack() {
        val result = ocrResult()
        assertEquals(text, result.findViewById<TextView>(R.id.scanInput).text.toString())
        val output = result.findViewById<TextView>(R.id.scanOutput)
        waitUntil { output.text.startsWith("[") }
        // The blank line folds to one space, so "HELLO WORLD \n\n" comes back as "[code] HELLO
        // WORLD " plus that space, with two trailing spaces.
        assertEquals("[${outputLanguage.code}] HELLO WORLD  ", output.text.toString())
        idle(1000)

        result.findViewById<View>(R.id.scanCopy).performClick()
        assertEquals(text, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        result.findViewById<View>(R.id.scanShare).performClick()
        assertEquals(text, shadowOf(result).nextStartedActivity.shared())
        result.findViewById<View>(R.id.speaker).performClick()
        val tts: TextToSpeech = ShadowTextToSpeech.getLastTextToSpeechInstance()
        assertEquals(text, shadowOf(tts).lastSpokenText)
        // Delete closes the result screen.
        result.findViewById<View>(R.id.delete).performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun ocrResultWithTheServiceDownAsksToCheckTheNetwork() {
        // With the service stopped, a network toast appears and the output keeps the ouput_text
        // string.
        TranslationServer.stop()
        val result = ocrResult()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Please check your network" }
        assertEquals(result.getString(R.string.ouput_text), result.findViewById<TextView>(R.id.scanOutput).text.toString())
    }
}
