// Stand-in for ML Kit's Latin-script recogniser options (not served): Latin text is read with Tesseract's English data.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor(val tesseractLanguage: String) {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions("eng")
    }
}
