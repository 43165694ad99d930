// Stand-in for ML Kit text recognition (not served): hands the image to Tesseract (`tesseract <image> stdout`) on a background thread.
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

class Text(val text: String, val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val lines: List<Line>)
    class Line(val text: String)
}

object TextRecognition {
    @JvmStatic
    fun getClient(options: TextRecognizerOptions) = TextRecognizer(options.tesseractLanguage)
}

class TextRecognizer internal constructor(private val language: String) {
    private val worker = Executor { Thread(it).apply { isDaemon = true }.start() }

    fun process(image: InputImage): Task<Text> = Tasks.call(worker) {
        val file = File.createTempFile("ocr", ".img")
        try {
            image.writeTo(file)
            val process = ProcessBuilder("tesseract", file.path, "stdout", "-l", language)
                .redirectError(ProcessBuilder.Redirect.DISCARD).start()
            val out = process.inputStream.bufferedReader().readText()
            if (process.waitFor() != 0) throw IOException("tesseract exited with ${process.exitValue()}")
            // Blocks are paragraphs split at blank lines, with form feeds and empty lines dropped,
            // so "A\n\nB\nC" gives blocks "A" and "B\nC"; unlike ML Kit, there are no boxes or
            // confidences.
            val blocks = out.replace("\u000c", "").split(Regex("\\n\\s*\\n"))
                .map { b -> b.lines().map { it.trim() }.filter { it.isNotEmpty() } }
                .filter { it.isNotEmpty() }
                .map { lines -> Text.TextBlock(lines.joinToString("\n"), lines.map { Text.Line(it) }) }
            Text(blocks.joinToString("\n") { it.text }, blocks)
        } finally {
            file.delete()
        }
    }

    /** Each run is its own process, so there is nothing left to release. */
    fun close() {}
}
