/*
 * Shows an image, passed in by URI, for cropping, then runs on-device text recognition on the
 * cropped area. It either opens a result dialog with the text or shows a "No text found" toast and
 * closes. The crop button saves the cropped bitmap as a JPEG in the external cache and turns that
 * file into a content URI through FileProvider. It then hands the URI to ML Kit's Latin text
 * recognizer. The recognizer lives as long as the activity and is closed in onDestroy.
 */
package com.example.newspeaktotranslate.ui.activites

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import com.example.newspeaktotranslate.ads.Constants
import com.example.newspeaktotranslate.Utils.helpers.showResultDialog1
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.selmeren.databinding.ActivityCropBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class CropActivity : BaseActivity() {

    private val binding: ActivityCropBinding by lazy { ActivityCropBinding.inflate(layoutInflater) }
    var str: String? = ""
    var outlang: String = ""
    private val recognizer =
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.root)
        Constants.isInterstitialShown = true
        // toString turns a missing extra into the text "null" rather than a null value.
        outlang = intent.getStringExtra("outputLanguage").toString()

        val imageUri = intent.getStringExtra("uri")
        // Loading is asynchronous, so the crop button can be tapped before the image is shown.
        binding.cropImageView.setImageUriAsync(Uri.parse(imageUri))
binding.apply {
    ivBack.setOnClickListener {
        finish()
    }
    crop.setOnClickListener {
       val croppedImage : Bitmap? = binding.cropImageView.croppedImage

        var croppedImageUri : Uri?=croppedImage?.let { it1 ->
            getUriFromBitmap(this@CropActivity,
                it1
            )
        }

        // Until the image has loaded, or when it cannot be saved, there is nothing to read yet.
        runTextRecognition(croppedImageUri?.toString() ?: return@setOnClickListener) {
            str = ""

            // A failed recognition also arrives as an empty string, so it is handled the same as
            // an image with no text.
            if ( it.length > 0) this@CropActivity.showResultDialog1(it,"", outlang)
            else{
                Toast.makeText(this@CropActivity, "No text found",Toast.LENGTH_SHORT).show()
                finish() }
        }
    }
}

    }


    override fun onDestroy() {
        super.onDestroy()
        recognizer.close()
    }

    /**
     * The image is read from the content URI, so the file must already be written. Results come
     * back through the task listeners on the main thread.
     */
    private fun runTextRecognition(uriString:String,  setResultText:(String)-> Unit) {

        val uri = uriString.toUri()
        val image: InputImage = InputImage.fromFilePath(
            this,
            uri
        )
        recognizer.process(image)
            .addOnSuccessListener { visionText ->
                var result = ""
                // Process text recognition result
                for (block in visionText.textBlocks) {
                    for (line in block.lines) {
                        // Each line gets a space and a newline, and each block one more newline.
                        // For example, blocks with lines "A","B" and "C" give "A \nB \n\nC \n\n".
                        result += line.text + " \n"
                    }
                    result += "\n"


                }
                setResultText(  result)
            }
            .addOnFailureListener { e ->
                // Handle failure
                e.printStackTrace()
                setResultText("")
            }
    }
    /**
     * By default every crop is written to the same file name, so it replaces the previous image.
     * Returns null if writing fails. getUriForFile throws unless a FileProvider with this
     * authority covers the cache directory.
     */
    fun getUriFromBitmap(context: Context, bitmap: Bitmap, fileName: String = "image.jpg"): Uri? {
        // Create a file to save the bitmap
        val file = File(context.externalCacheDir, fileName)

        try {
            // Save bitmap to file
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }

        // Create URI from the saved file
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
}
