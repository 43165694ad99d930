// Stand-in for CameraX's Camera2 configuration (not served): the stand-in camera needs no settings.
package androidx.camera.camera2

import androidx.camera.core.CameraXConfig

object Camera2Config {
    /**
     * Returns an empty config here, unlike CameraX, whose default config carries the Camera2
     * implementation.
     */
    @JvmStatic
    fun defaultConfig() = CameraXConfig()
}
