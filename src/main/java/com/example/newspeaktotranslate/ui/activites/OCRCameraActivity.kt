/*
 * Runs a back-camera screen that reads text in three modes chosen from the bottom navigation bar.
 * Scan mode binds Preview and ImageCapture, saves a shot to a counter-numbered file, and passes
 * its FileProvider URI and the output language to CropActivity. Gallery mode checks a picked
 * image's size and extension, copies it, and hands it on the same way. Live mode rebinds the
 * camera with an ImageAnalysis whose analyzer streams text into a bottom sheet, and closing that
 * sheet returns to scan mode. Languages, the picture counter and the image list live outside the
 * instance, so the language bar is redrawn on every resume.
 */
package com.example.newspeaktotranslate.ui.activites

import androidx.appcompat.app.AppCompatActivity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.media.MediaActionSound
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.canhub.cropper.CropImage
import com.example.newspeaktotranslate.Utils.helpers.TextReaderAnalyzer
import com.example.newspeaktotranslate.Utils.helpers.beGone
import com.example.newspeaktotranslate.Utils.helpers.beVisible
import com.example.newspeaktotranslate.Utils.helpers.checkCameraPermission
import com.example.newspeaktotranslate.Utils.helpers.copyUriToExternalFilesDir
import com.example.newspeaktotranslate.Utils.helpers.dismissLoadingDialog
import com.example.newspeaktotranslate.Utils.helpers.fullScreenCall
import com.example.newspeaktotranslate.Utils.helpers.getDrawableByName
import com.example.newspeaktotranslate.Utils.helpers.getFileNameByUri
import com.example.newspeaktotranslate.Utils.helpers.inputLanguage
import com.example.newspeaktotranslate.Utils.helpers.inputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.inputfrom
import com.example.newspeaktotranslate.Utils.helpers.isAlreadyPurchased
import com.example.newspeaktotranslate.Utils.helpers.isInternetConnected
import com.example.newspeaktotranslate.Utils.helpers.outputLanguage
import com.example.newspeaktotranslate.Utils.helpers.outputLanguagePosition
import com.example.newspeaktotranslate.Utils.helpers.isOutputSpinner
import com.example.newspeaktotranslate.Utils.helpers.showLoadingDialog
import com.example.newspeaktotranslate.Utils.helpers.showResultDialog
import com.example.newspeaktotranslate.Utils.helpers.showToast
import com.example.newspeaktotranslate.ads.AdaptiveBanner
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.ads.showInterAdEven
import com.example.newspeaktotranslate.remote.RemoteViewModel
import com.example.newspeaktotranslate.ui.dialogs.LanguageListDialog
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.selmeren.R
import com.selmeren.databinding.ActivityCameraBinding
import com.selmeren.databinding.TextRecognitionBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(AppCompatActivity::class)
class OCRCameraActivity : Hilt_OCRCameraActivity(), CameraXConfig.Provider, Executor {
    /**
     * Assigned only by bindPreview, and the torch methods read it, so they depend on bindPreview
     * having run.
     */
    private lateinit var camera: Camera
    private lateinit var binding: ActivityCameraBinding
    protected val remoteViewModel: RemoteViewModel by viewModels()
    private var idCardSavePath: String = ""
    private var imagePath: String = ""
    /**
     * Chooses what bindPreview binds. When true only the preview is bound; when false ImageCapture
     * is bound as well.
     */
    private var isLiveTranslationEnabled = false

    @Inject
    lateinit var dialog: LanguageListDialog

    /**
     * Starts scan mode. The paths are refreshed first, then the provider future is awaited on the
     * main executor. Because get() runs inside the listener, the future is already complete and
     * does not block.
     */
    private fun cameraConfiguration() {
        pathUpdate()
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            {
                val cameraProvider = cameraProviderFuture.get()
                bindPreview(cameraProvider)

            }, ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * Called by cameraConfiguration and again by captureImage just before each shot, so the target
     * always matches the current counter.
     */
    private fun pathUpdate() {
        // All paths come from the shared counter, e.g. counter 3 gives ".../cameraPics/3.jpg" and
        // ".../idCardPics/3.jpg". imageFile and imagePath name the same file.
        val imagePath = getExternalFilesDir("cameraPics").toString() + "/${counter}.jpg"
        imageFile = File(imagePath)
        this.imagePath = getExternalFilesDir("cameraPics").toString() + "/${counter}.jpg"
        idCardSavePath = getExternalFilesDir("idCardPics").toString() + "/${counter}.jpg"
        // The options are bound to imageFile, so they must be rebuilt whenever imageFile is
        // replaced.
        outputFileOptions = ImageCapture.OutputFileOptions.Builder(imageFile).build()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigning systemUiVisibility replaces every other flag with only the light-status-bar
        // flag.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Must run before setContentView, since a window feature cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityCameraBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scan mode is bound at once, before any navigation item is chosen.
        cameraConfiguration()
        loadAdaptiveBanner()

        binding.layoutOutput.setOnClickListener {
            // These shared flags are set before the shared dialog opens. The lambda given to it
            // redraws the labels and flags.
            isOutputSpinner = true
            inputfrom = false
            dialog.showLanguageListDialog {
                updateLanguageUI()
            }
        }

        binding.ivSwap.setOnClickListener {
            binding.swapAnimation.playAnimation()
            // Positions and language objects are swapped together so each side's index and
            // language stay paired.
            val temp = inputLanguagePosition
            inputLanguagePosition = outputLanguagePosition
            outputLanguagePosition = temp
            val tempLanguage = inputLanguage
            inputLanguage = outputLanguage
            outputLanguage = tempLanguage


            // Fades from 1 to 0 over 200 ms, then back over another 200 ms, because of one REVERSE
            // repeat. The labels change in onAnimationRepeat, at the midpoint while the views are
            // fully faded, so the swap is never seen.
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 200
            animation.repeatCount = 1
            animation.repeatMode = Animation.REVERSE

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {}

                override fun onAnimationRepeat(animation: Animation?) {
                    updateLanguageUI()
                }
            })
            // One Animation instance drives all four views.
            binding.tvInputLanguage.startAnimation(animation)
            binding.tvOutputLanguage.startAnimation(animation)
            binding.ivInputFlag.startAnimation(animation)
            binding.ivOutputFlag.startAnimation(animation)
        }

        // Returning true marks the tapped item as selected.
        binding.cameraNav.setOnItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.liveTranslation -> {
                    liveTranslation()
                }

                R.id.scan -> {
                    scanText()
                }

                R.id.addPhoto -> {
                    Constants.isInterstitialShown = true
                    addFromGallery()
                }
            }
            true
        }

        binding.takePictureCamera.setOnClickListener {
            // The loading dialog is dismissed in both the error and the saved callback of
            // captureImage.
            this.showLoadingDialog(getString(R.string.capture))
            captureImage(imagePath)
        }

        binding.liveScan.setOnClickListener {
            startCamera()
            showBottomSheetDialog()
        }
        // The flash button's icon is its first child view.
        val button = binding.flash.getChildAt(0) as ImageView
        // No flash drawable chosen yet; the first tap turns the torch on
        var drawableId = 0
        binding.flash.setOnClickListener {

            // The icon slides down by the container height over 100 ms, then jumps to half a
            // height above, swaps, and slides back to 0 over 50 ms. With height 80 it goes to 80,
            // jumps to -40, then returns to 0. Integer division means a height of 81 also jumps to
            // -40.
            val buttonHeight = binding.flash.height
            button.animate().translationY(buttonHeight.toFloat()).setDuration(100)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        button.translationY = -(buttonHeight / 2).toFloat()


                        // On the first tap drawableId is 0, so the else branch turns the torch on.
                        // After that the state alternates between on and off.
                        when (drawableId) {
                            R.drawable.ic_flash_on -> {
                                drawableId = R.drawable.ic_flash_off
                                button.setImageResource(drawableId)
                                turnOffTorch()
                            }

                            R.drawable.ic_flash_off -> {
                                drawableId = R.drawable.ic_flash_on
                                button.setImageResource(drawableId)
                                turnOnTorch()
                            }

                            else -> {
                                drawableId = R.drawable.ic_flash_on
                                button.setImageResource(drawableId)
                                turnOnTorch()
                            }

                        }

                        // A ViewPropertyAnimator keeps its listener across animations, so it is
                        // cleared here. Otherwise this return slide would fire onAnimationEnd
                        // again and loop.
                        button.animate().translationY(0f).setDuration(50)
                            .setListener(null).start()
                    }
                }).start()
        }

        this.fullScreenCall()
    }

    private fun addFromGallery() {
        // With permission the picker opens at once. Otherwise the third callback repeats the same
        // steps, and the other two show a toast and close the activity.
        if (this.checkCameraPermission()) {
            binding.takePictureCamera.beGone()
            // The capture button is hidden so no shot can be taken while a gallery image is
            // handled.
            documentPickerLauncher.launch(arrayOf("image/*"))
        } else {
            checkCameraPermission({
                this.showToast("Please give permission to continue")
                finish()
            }, {
                this.showToast(it)
                finish()
            }, {
                binding.takePictureCamera.beGone()
                documentPickerLauncher.launch(arrayOf("image/*"))
            }

            )
        }
    }

    /**
     * The flag is set before any binding, so a later bindPreview would bind the preview alone.
     */
    private fun liveTranslation() {
        isLiveTranslationEnabled = true
        if (this.checkCameraPermission()) {
            startCamera()
            showBottomSheetDialog()
            binding.takePictureCamera.beGone()
            // startCamera's listener runs later on the main thread, so this unbind takes effect
            // first. The stored provider is non-null only after camProvider has run, and bind
            // unbinds again before binding the analyzer.
            cameraProvider?.unbindAll()
        } else {
            checkCameraPermission({
                this.showToast("Please give permission to continue")
                finish()
            }, {
                this.showToast(it)
                finish()

            }, {
                startCamera()
                showBottomSheetDialog()
                binding.takePictureCamera.beGone()
            }

            )
        }
    }

    /**
     * Returns to capture mode. The flag is cleared first so cameraConfiguration binds ImageCapture
     * again.
     */
    private fun scanText() {
        isLiveTranslationEnabled = false
        if (this.checkCameraPermission()) {
            binding.takePictureCamera.beVisible()
            cameraConfiguration()
        } else {
            checkCameraPermission({
                this.showToast("Please give permission to continue")
                finish()
            }, {
                this.showToast(it)
                finish()

            }, {
                binding.takePictureCamera.beVisible()
                cameraConfiguration()
            }

            )
        }
    }

    private fun captureImage(photoFile: String) {
        // This rebuilds imageFile and outputFileOptions right before capture, so the saved file and
        // the URI handed to CropActivity name the same file.
        pathUpdate()
        // Passing this as the executor makes the callbacks run inline on the thread that invokes
        // execute.
        imageCapture.takePicture(outputFileOptions,
            this,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(error: ImageCaptureException) {
                    // The error callback can arrive off the main thread, so the toast and dialog
                    // dismissal are posted to Main.
                    CoroutineScope(Dispatchers.Main).launch {
                        this@OCRCameraActivity.showToast("Fail to Capture$error")
                        Log.d("##Error", error.toString())
                        this@OCRCameraActivity.dismissLoadingDialog()
                    }
                }

                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    shutterSound.play(MediaActionSound.SHUTTER_CLICK)
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            this@OCRCameraActivity.dismissLoadingDialog()
                            val photoURI = FileProvider.getUriForFile(
                                this@OCRCameraActivity, "$packageName.fileprovider", imageFile
                            )
                            val intent = Intent(this@OCRCameraActivity, CropActivity::class.java)
                            // CropActivity receives the content URI as a string and the output
                            // language by name.
                            intent.putExtra("uri", photoURI.toString())
                            intent.putExtra("outputLanguage", outputLanguage.name)
                            startActivity(intent)
                            // The counter advances only after a successful save, so the next
                            // pathUpdate targets a new file. After counter 3 is saved to 3.jpg,
                            // the next shot goes to 4.jpg. The counter starts again at 0 in each
                            // new process, so file names repeat across runs.
                            counter++
                        }
                    }
                }
            })
    }

    /**
     * Each rejection, and a cancelled pick, sets the navigation bar back to the scan item.
     */
    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) {
                val (name, size) = getFileNameAndSize(uri)
                // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of exactly that size
                // passes, and one byte more is rejected. A size the provider cannot report comes
                // back as 0 and passes.
                if (size > 10 * 1024 * 1024) { // 10 MB limit
                    this.showToast(
                        "Image size too large. Please select an image under 10 MB."
                    )
                    binding.cameraNav.selectedItemId = R.id.scan
                    return@registerForActivityResult
                }

                val validExtensions = listOf("jpg", "jpeg", "png")
                // substringAfterLast returns the whole name when there is no dot. So "IMG.JPG"
                // gives "jpg" and is accepted, while "photo" and the fallback "Unknown" are
                // rejected.
                val extension = name.substringAfterLast(".").lowercase(Locale.ROOT)
                if (extension !in validExtensions) {
                    this.showToast("Please select a JPG, JPEG, or PNG image.")

                    binding.cameraNav.selectedItemId = R.id.scan
                    return@registerForActivityResult
                }
                // The copied file is wrapped in a FileProvider URI before it is passed on, just as
                // a camera capture is.
                copyUriToExternalFilesDir(uri, name) { filePath ->
                    val uri = FileProvider.getUriForFile(
                        this,
                        "$packageName.fileprovider",
                        File(filePath)
                    )
                    val intent = Intent(this, CropActivity::class.java)
                    intent.putExtra("uri", uri.toString())
                    intent.putExtra("outputLanguage", outputLanguage.name)
                    startActivity(intent)
                }
            } else {
                this.showToast("No file selected!!")
                binding.cameraNav.selectedItemId = R.id.scan
            }
        }

    /**
     * The result is ignored, so nothing is re-checked when the user returns from the settings
     * screen.
     */
    private val requestSettingPermission = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }
    /**
     * On RESULT_OK the crop result's original image is copied as "<name>.jpg". Recognition then
     * runs on the same-named file under the external cache directory. Any other result empties
     * imagesList.
     */
    private val cropPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: androidx.activity.result.ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            val cropResult = result.data?.getParcelableExtra<Parcelable>(CropImage.CROP_IMAGE_EXTRA_RESULT ) as CropImage.ActivityResult
            val name = cropResult.originalUri?.let { this.getFileNameByUri(it) }
            cropResult.originalUri?.let { copyUriToExternalFilesDir(it, "$name.jpg") }

            val targetFile = File("$externalCacheDir" + "/$name.jpg")
            val uri = FileProvider.getUriForFile(
                this,
                "$packageName.fileprovider",
                targetFile
            )
            // runTextRecognition appends to recognizedText, so it is reset here to keep earlier
            // results out of this one.
            recognizedText = ""
            // An empty recognition result is replaced with the no_text_found message, so a dialog
            // is shown in both cases.
            runTextRecognition(uri.toString(), resultText = {
                if (it.isNotEmpty())
                    showResultDialog(
                        it
                    )
                else showResultDialog(getString(R.string.no_text_found))
            })

        }else
        {
            imagesList.clear()
        }
    }


    /**
     * Shown in the bottom sheet's output view each time the sheet is opened.
     */
    var resultString = ""
    /**
     * Supplies CameraX with the Camera2-backed default configuration.
     */
    override fun getCameraXConfig(): CameraXConfig {
        return Camera2Config.defaultConfig()
    }

    private fun openAppSettings() {

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package:" URI for this app so the settings screen opens on its own details
        // page.
        val onSettingsUri = Uri.fromParts("package", packageName, null)
        intent.data = onSettingsUri
        requestSettingPermission.launch(intent)

    }


    private lateinit var outputFileOptions: ImageCapture.OutputFileOptions
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var imageFile: File
    /**
     * All use cases are unbound first so none stays bound twice. The shared preview field is
     * reused and re-pointed at the preview view on each call.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        cameraProvider.unbindAll()
        var cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        if (isLiveTranslationEnabled) {
            camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview)
        } else {
            camera =
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    imageCapture,
                    preview,
                )
        }

    }

    /**
     * Runs the command on the caller's thread without switching threads.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    /**
     * These live for the whole process, not per activity instance.
     */
    companion object {
        val imagesList = ArrayList<String>()
        var counter = 0
    }

    override fun onBackPressed() {
        // The interstitial appears only when the remote config value is exactly 1. A missing
        // config or field falls through to a plain back press.
        if (remoteViewModel.getRemoteConfig(this)?.inter_id?.value == 1) {
            this.showInterAdEven(getString(R.string.inter_id)) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }
    @SuppressLint("MissingPermission")
    fun turnOnTorch() {
        // Devices without a flash unit ignore the request. The future returned by enableTorch is
        // not observed.
        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(true)
        }
    }

    @SuppressLint("MissingPermission")
    fun turnOffTorch() {

        if (camera.cameraInfo.hasFlashUnit()) {
            camera.cameraControl.enableTorch(false)
        }
    }

    //live text recognition

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Reset before each recognition run, because the recognizer code appends to it.
     */
    var recognizedText: String? = ""
    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    /* Input Camera */
    private val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    private val shutterSound = MediaActionSound()
    private val preview = Preview.Builder().build()
    /**
     * One ImageCapture with default settings, reused by every scan-mode binding.
     */
    private var imageCapture = ImageCapture.Builder().build()

    /**
     * Live mode gets its own provider future and a new Preview on each call. It shares the lazily
     * built analyzer, and `camera` is not reassigned here.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            val preview = Preview
                .Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.previewView.surfaceProvider)
                }

            val cameraProvider = cameraProviderFuture.get()

            bind(cameraProvider, preview, imageAnalyzer)

        }, ContextCompat.getMainExecutor(this))
    }

    private val imageAnalyzer by lazy {
        // Built once, on first use, and reused by later live sessions. Each text result is logged,
        // written to the sheet's text view and kept in liveText for the exit button.
        ImageAnalysis.Builder().setTargetAspectRatio(AspectRatio.RATIO_16_9).build().also {
            it.setAnalyzer(cameraExecutor, TextReaderAnalyzer { text ->
                Log.d("cap_text", text)
                bottomBinding?.textBottomsheetCam?.text = text
                liveText = text
            })
        }
    }

    private fun bind(
        cameraProvider: ProcessCameraProvider,
        preview: Preview,
        imageAnalyzer: ImageAnalysis
    ) = try {
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            this,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            imageAnalyzer
        )
    } catch (e: IllegalStateException) {
        Log.e(ContentValues.TAG, "Binding failed", e)
    }

    lateinit var bottomSheetDialog: BottomSheetDialog
    var liveText = ""
    var bottomBinding: TextRecognitionBottomsheetBinding? = null
    private fun showBottomSheetDialog() {
        // A new dialog and binding are created each time, so the analyzer writes to the current
        // sheet through bottomBinding.
        bottomSheetDialog = BottomSheetDialog(this)

        recognizedText = ""

        bottomBinding = TextRecognitionBottomsheetBinding.inflate(layoutInflater)

        bottomBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomBinding?.textBottomsheetCam?.text = recognizedText
        bottomBinding?.bottomOutput?.text = resultString

        bottomBinding?.exitBottom?.setOnClickListener {
            // Unbinds all use cases so the live camera stops before the result dialog appears.
            camProvider()
            // The result dialog receives liveText before dismiss, because the dismiss listener then
            // clears it.
            if (liveText.isNotEmpty()) {
                // Passes the live text together with both language names to the result dialog.
                showResultDialog(liveText, inputLanguage.name, outputLanguage.name)
                bottomSheetDialog.dismiss()
            } else {
                bottomSheetDialog.dismiss()
            }
        }
        bottomBinding?.cancelBottom?.setOnClickListener {
            liveText = ""
            bottomSheetDialog.dismiss()
            scanText()
            // Moves the navigation bar back to the scan item after capture mode is restored.
            binding.cameraNav.selectedItemId = R.id.scan
        }

        // This also fires after the dismiss() calls in exit and cancel, so every close clears
        // liveText and returns to scan mode. On cancel, scanText runs twice.
        bottomSheetDialog.setOnDismissListener {
            liveText = ""
            scanText()
            binding.cameraNav.selectedItemId = R.id.scan
        }
        bottomSheetDialog.show()
    }

    private fun camProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // get() blocks the calling thread until the provider future completes. The provider is
        // then kept in the field that liveTranslation uses.
        cameraProvider = cameraProviderFuture.get()
        cameraProvider?.unbindAll()
    }


    /**
     * A language with no matching drawable leaves its previous flag image in place.
     */
    private fun updateLanguageUI() {
        binding.tvInputLanguage.text = inputLanguage.name
        this.getDrawableByName(inputLanguage.name)?.let {
            binding.ivInputFlag.setImageResource(it)
        }
        binding.tvOutputLanguage.text = outputLanguage.name
        this.getDrawableByName(outputLanguage.name)?.let {
            binding.ivOutputFlag.setImageResource(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The languages are shared and may change elsewhere, so the bar is redrawn on each return.
        updateLanguageUI()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy executor here creates it if no live session ever used it.
        cameraExecutor.shutdown()
        shutterSound.release()
        recognizer.close()
    }

    private fun getFileNameAndSize(uri: Uri): Pair<String, Long> {
        val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)

        // cursor.use closes the cursor. No cursor, or no first row, gives ("Unknown", 0). A
        // missing display name becomes "Unknown" while the size is still read.
        return cursor?.use {
            if (it.moveToFirst()) {
                val name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME)) ?: "Unknown"
                val size = it.getLong(it.getColumnIndex(OpenableColumns.SIZE))
                Pair(name, size)
            } else {
                Pair("Unknown", 0L)
            }
        } ?: Pair("Unknown", 0L)
    }

    /**
     * uriString is a URI string. Each line gets " \n" and each block ends with an extra "\n", e.g.
     * lines "A","B" in one block give "A \nB \n\n". On failure the error is only printed and
     * resultText is never called.
     */
    private fun runTextRecognition(uriString: String, resultText: (String) -> Unit) {

        // Reads the image through the content resolver from the URI string.
        val  image = InputImage.fromFilePath(this, uriString.toUri())
        recognizer.process(image)
            .addOnSuccessListener {
                for (block in it.textBlocks) {
                    for (line in block.lines) {
                        recognizedText += line.text + " \n"
                    }
                    recognizedText += "\n"

                }
                // The whole accumulated string is passed on, including any text from earlier runs
                // that was not reset.
                resultText(recognizedText.toString())
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
            }

    }

    /**
     * This formats text the same way as runTextRecognition, but only into recognizedText, with no
     * callback.
     */
    private fun processTextRecognitionResult(result: Text) {
        // Walks blocks in order, then the lines inside each block, in the same way
        // runTextRecognition does.
        for (block in result.textBlocks) {
            for (line in block.lines) {
                recognizedText += line.text + " \n"
            }
            recognizedText += "\n"

        }
    }

    private fun loadAdaptiveBanner() {
        val isConnected = this.isInternetConnected
        // The banner loads only when online and not purchased. Otherwise its container is hidden.
        if (isConnected && !this.isAlreadyPurchased()) {
            try {

                val adaptiveBanner = AdaptiveBanner(this)
                val adView = AdView(this)
                adView.adUnitId = getString(R.string.banner_id)
                // The AdView is added to the container before its size is set and the ad request
                // is made.
                binding.bannerAd.addView(adView)
                val adRequest = AdRequest.Builder().build()
                adView.adSize = adaptiveBanner.getAdSize()
                adView.loadAd(adRequest)
            } catch (e: UnsupportedOperationException) {
            }
        } else {
            binding.bannerAd.beGone()
        }

    }


    private fun openSettingDialogDialog() {

        // Reuses the live sheet's dialog and binding fields, replacing whatever they held.
        bottomSheetDialog = BottomSheetDialog(this)
        //Your bottom sheet layout reference
        bottomBinding = TextRecognitionBottomsheetBinding.inflate(layoutInflater)
        //setting Content view to view
        bottomBinding?.root?.let { bottomSheetDialog.setContentView(it) }
        bottomBinding?.textBottomsheetCam?.text = "To use this app then the permission is required go to setting to allow permission"
        // Dismissing triggers the dismiss listener, so the activity finishes after the settings
        // screen is opened too.
        bottomBinding?.exitBottom?.setOnClickListener {
            openAppSettings()
            bottomSheetDialog.dismiss()
        }
        bottomBinding?.cancelBottom?.setOnClickListener {
            bottomSheetDialog.dismiss()
            finish()

        }
        // Every close of this sheet finishes the activity. The dismiss call inside the listener
        // acts on a dialog that is already closing.
        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()
            finish()
        }
        bottomSheetDialog.show()
    }
}
