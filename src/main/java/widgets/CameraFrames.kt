package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import infostream.CameraCardStatus

/** The picture area of a camera card (ScreenContentLambda arity 7). */
object CameraFrame {
    /** Dims the frame while there is no picture or the camera is not online. */
    fun frameModifier(modifier: Modifier, status: CameraCardStatus, imageBytes: ByteArray?): Modifier =
        if (imageBytes == null || status != CameraCardStatus.Online) modifier.background(Color(0xFF2B2B2B)) else modifier

    /** A retry button over the whole frame, for a camera whose connection failed. */
    @Suppress("UNCHECKED_CAST")
    fun retryOverlay(onRetry: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                IconButton(onClick = onRetry) { Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Text laid over a camera card's frame. */
object CameraOverlay {
    /** The connection's details, centred on the frame; nothing when there are none. */
    @Suppress("UNCHECKED_CAST")
    fun details(details: String?, composer: Composer, changed: Int) {
        (@Composable {
            if (details != null) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(details, color = Color.White) }
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
