// Stand-in for zagum's RecognitionProgressView (JitPack only): bars that follow the speech level; relays the recogniser's callbacks to its listener.
package com.github.zagum.speechrecognitionview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.View

class RecognitionProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), RecognitionListener {
    private var listener: RecognitionListener? = null
    private var playing = false
    private var level = 0f
    private val paint = Paint().apply { color = Color.rgb(33, 150, 243) }

    fun setSpeechRecognizer(recognizer: SpeechRecognizer) = recognizer.setRecognitionListener(this)

    fun setRecognitionListener(listener: RecognitionListener) {
        this.listener = listener
    }

    fun play() {
        playing = true
        invalidate()
    }

    fun stop() {
        playing = false
        level = 0f
        invalidate()
    }

    /**
     * Draws five square bars, which grow toward the full height by the speech level while playing,
     * so rmsdB 5 gives level 0.5 and half the spare height; the library's view animates its bars
     * instead.
     */
    override fun onDraw(canvas: Canvas) {
        val w = width / 9f
        val h = if (playing) w + (height - w) * level else w
        for (i in 0 until 5) canvas.drawRect(w * 2 * i, (height - h) / 2, w * (2 * i + 1), (height + h) / 2, paint)
    }

    override fun onReadyForSpeech(params: Bundle?) { listener?.onReadyForSpeech(params) }
    override fun onBeginningOfSpeech() { listener?.onBeginningOfSpeech() }
    override fun onRmsChanged(rmsdB: Float) {
        level = (rmsdB / 10f).coerceIn(0f, 1f)
        invalidate()
        listener?.onRmsChanged(rmsdB)
    }
    override fun onBufferReceived(buffer: ByteArray?) { listener?.onBufferReceived(buffer) }
    override fun onEndOfSpeech() { listener?.onEndOfSpeech() }
    override fun onError(error: Int) { listener?.onError(error) }
    override fun onResults(results: Bundle?) { listener?.onResults(results) }
    override fun onPartialResults(partialResults: Bundle?) { listener?.onPartialResults(partialResults) }
    override fun onEvent(eventType: Int, params: Bundle?) { listener?.onEvent(eventType, params) }
    override fun onSegmentResults(segmentResults: Bundle) { listener?.onSegmentResults(segmentResults) }
    override fun onEndOfSegmentedSession() { listener?.onEndOfSegmentedSession() }
    override fun onLanguageDetection(results: Bundle) { listener?.onLanguageDetection(results) }
}
