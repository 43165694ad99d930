// Stand-in for CameraX's camera provider (not served): binds use cases to the single stand-in back camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    private val camera = Camera()
    private val useCases = ArrayList<UseCase>()

    /**
     * Ignores owner and selector and binds at once, while CameraX ties the use cases to the
     * owner's lifecycle.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera {
        for (u in useCases) {
            if (u !in this.useCases) this.useCases += u
            u.bound = true
        }
        return camera
    }

    fun unbindAll() {
        useCases.forEach { it.bound = false }
        useCases.clear()
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            CallbackToFutureAdapter.getFuture { it.set(instance) }
    }
}
