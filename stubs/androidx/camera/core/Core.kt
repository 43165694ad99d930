// Stand-in for CameraX core (not served): a back camera whose picture is the image file named by System property camera.picture.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor

internal fun picture() = System.getProperty("camera.picture")?.let { File(it) }?.takeIf { it.isFile }

object AspectRatio {
    const val RATIO_16_9 = 1
}

class CameraXConfig {
    interface Provider {
        fun getCameraXConfig(): CameraXConfig
    }
}

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var facing = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { facing = lensFacing }
        fun build() = CameraSelector(facing)
    }

    companion object {
        const val LENS_FACING_BACK = 1

        @JvmField
        val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

class CameraInfo internal constructor() {
    /**
     * Always reports a flash unit, while CameraX reports whether the device's camera has one.
     */
    fun hasFlashUnit() = true
}

class CameraControl internal constructor() {
    var torchEnabled = false
        private set

    /**
     * Only records the flag and returns nothing, while CameraX switches the torch and returns a
     * future.
     */
    fun enableTorch(torch: Boolean) {
        torchEnabled = torch
    }
}

class Camera internal constructor() {
    val cameraInfo = CameraInfo()
    val cameraControl = CameraControl()
}

abstract class UseCase {
    internal var bound = false
        set(value) {
            field = value
            if (value) onBound()
        }

    internal open fun onBound() {}
}

class Preview private constructor() : UseCase() {
    private var surfaceProvider: SurfaceProvider? = null

    fun interface SurfaceProvider {
        fun show(picture: File?)
    }

    class Builder {
        fun build() = Preview()
    }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        if (bound) onBound()
    }

    override fun onBound() {
        surfaceProvider?.show(picture())
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)

class ImageCapture private constructor() : UseCase() {
    class Builder {
        fun build() = ImageCapture()
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        Handler(Looper.getMainLooper()).post {
            val source = picture()
            try {
                if (!bound) throw ImageCaptureException("Not bound to a camera")
                if (source == null) throw ImageCaptureException("No picture: set camera.picture to an image file")
                source.copyTo(options.file, true)
                executor.execute { callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file))) }
            } catch (e: ImageCaptureException) {
                executor.execute { callback.onError(e) }
            } catch (e: IOException) {
                executor.execute { callback.onError(ImageCaptureException("Cannot save the picture", e)) }
            }
        }
    }
}

class ImageInfo internal constructor(val rotationDegrees: Int)

class ImageProxy internal constructor(private val file: File) : AutoCloseable {
    val imageInfo = ImageInfo(0)
    fun toBitmap(): Bitmap = BitmapFactory.decodeFile(file.path)
    /**
     * Releases nothing here, while CameraX's close frees the image so the analyzer can receive the
     * next frame.
     */
    override fun close() {}
}

class ImageAnalysis private constructor() : UseCase() {
    private var executor: Executor? = null
    private var analyzer: Analyzer? = null

    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    class Builder {
        /**
         * The aspect ratio is ignored.
         */
        fun setTargetAspectRatio(aspectRatio: Int) = this
        fun build() = ImageAnalysis()
    }

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
        if (bound) onBound()
    }

    /**
     * The analyzer gets a single image on binding, unlike CameraX, which keeps delivering frames
     * while bound.
     */
    override fun onBound() {
        val a = analyzer ?: return
        val f = picture() ?: return
        executor?.execute { a.analyze(ImageProxy(f)) }
    }
}
