// Stand-in for CameraX's PreviewView (not served): a frame that shows the stand-in camera's picture.
package androidx.camera.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Shows one still picture as the background, unlike CameraX, which streams frames to a
     * surface.
     */
    val surfaceProvider = Preview.SurfaceProvider { picture ->
        if (picture != null) post { background = BitmapDrawable(resources, BitmapFactory.decodeFile(picture.path)) }
    }
}
