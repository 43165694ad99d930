/*
 * Runs on-device Latin text recognition on each camera frame, turning the frame into a bitmap with
 * its rotation and passing the recognized text to onText. The frame is closed in the complete
 * listener, so it is released after both success and failure. A failed frame produces no callback.
 */
package com.example.newspeaktotranslate.Utils.helpers

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextReaderAnalyzer(private val onText: (String) -> Unit) : ImageAnalysis.Analyzer {

    private val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)

    override fun analyze(imageProxy: ImageProxy) {
        recognizer.process(InputImage.fromBitmap(imageProxy.toBitmap(), imageProxy.imageInfo.rotationDegrees))
            .addOnSuccessListener { onText(it.text) }
            .addOnCompleteListener { imageProxy.close() }
    }
}
