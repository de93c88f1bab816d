/*
 * Turns typed calls into one generic Function1. invoke casts arg to the type its variant expects
 * and hands that value, or something derived from it, to callback. Every variant returns Unit
 * except 3, which builds a VideoSurfaceView and returns it after callback has seen it.
 */
package app.lock.ui3

import android.content.Context
import android.view.TextureView
import android.widget.FrameLayout
import coil.compose.AsyncImagePainter
import com.bravenex.ralsarix.camera.StationCamera
import kotlin.NoWhenBranchMatchedException
import video.view.AspectRatioFrameLayout
import video.view.ResizeMode
import video.view.VideoSurfaceView

/** Forwards a value to [callback]; [variant] selects how the value is prepared. */
class CallbackWrapper(private val variant: Int, private val callback: Function1<Any?, Any?>?) : Function1<Any?, Any> {
    /**
     * Any variant outside 0 to 4, negative ones included, takes the else branch and casts arg to
     * String. An arg of the wrong type throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any?): Any {
        return when (variant) {
            0 -> {
                val value = arg as Float
                // Every branch except 1 uses callback!!, so a null callback throws
                // NullPointerException there. Variant 1 passes over a null callback.
                callback!!.invoke(value)
                Unit
            }
            1 -> {
                val state = arg as AsyncImagePainter.State
                // Only the Success state is reported; the other states are ignored
                when (state) {
                    is AsyncImagePainter.State.Loading -> {}
                    is AsyncImagePainter.State.Success -> callback?.invoke(state)
                    is AsyncImagePainter.State.Error, is AsyncImagePainter.State.Empty -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            2 -> {
                val camera = arg as StationCamera
                // Only the camera's id is forwarded, not the StationCamera itself.
                callback!!.invoke(camera.id)
                Unit
            }
            3 -> {
                val context = arg as Context
                val layout = VideoSurfaceView(context)
                layout.textureView = null
                layout.resizeView = null
                // In these params, -1 is MATCH_PARENT in both directions and 17 is Gravity.CENTER.
                // The same params object is given to both the frame and the texture view.
                val params = FrameLayout.LayoutParams(-1, -1, 17)
                val contentFrame = AspectRatioFrameLayout(layout.context)
                layout.resizeView = contentFrame
                contentFrame.layoutParams = params
                val textureView = TextureView(layout.context)
                layout.textureView = textureView
                textureView.layoutParams = params
                layout.resizeView!!.addView(layout.textureView)
                layout.addView(layout.resizeView)
                // Crop mode is set only after the texture view is inside the frame and the frame
                // is inside the layout.
                layout.setResizeMode(ResizeMode.RESIZE_MODE_CROP)
                // The callback sees the fully built live view (VideoSurfaceView: the texture view in
                // its aspect-ratio frame). The same view is then returned as the created view.
                callback!!.invoke(layout)
                layout
            }
            4 -> {
                val selectedFinger = arg as String
                callback!!.invoke(selectedFinger)
                Unit
            }
            else -> {
                val selectedHand = arg as String
                callback!!.invoke(selectedHand)
                Unit
            }
        }
    }
}
