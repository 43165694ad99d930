// Stand-in for ML Kit's InputImage (not served): holds the image bytes or bitmap that the Tesseract-backed recogniser reads.
package com.google.mlkit.vision.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import java.io.File
import java.io.IOException

class InputImage private constructor(private val bytes: ByteArray?, private val bitmap: Bitmap?, val rotationDegrees: Int) {
    /**
     * Not part of ML Kit: file bytes are written unchanged, while a bitmap is turned upright and
     * saved as PNG.
     */
    internal fun writeTo(file: File) {
        if (bytes != null) return file.writeBytes(bytes)
        val b = bitmap!!
        val upright = if (rotationDegrees == 0) b
            else Bitmap.createBitmap(b, 0, 0, b.width, b.height, Matrix().apply { postRotate(rotationDegrees.toFloat()) }, true)
        file.outputStream().use { upright.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val input = context.contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
            return InputImage(input.use { it.readBytes() }, null, 0)
        }

        @JvmStatic
        fun fromBitmap(bitmap: Bitmap, rotationDegrees: Int) = InputImage(null, bitmap, rotationDegrees)
    }
}
