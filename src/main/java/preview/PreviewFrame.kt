package preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import components.Widgets

/**
 * The camera preview's frame (app.ui3.CameraCallbacks.CameraContent): the area [modifier] gives,
 * filled with the dark preview colour [color] (packed), with the theme's content colour over it.
 */
object PreviewFrame {
    @JvmStatic
    fun show(color: Long, modifier: Modifier, composer: Composer) = Widgets.show(composer) { Frame(color, modifier) }

    @Composable
    private fun Frame(color: Long, modifier: Modifier) {
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            Box(modifier.fillMaxSize().background(Color(color.toULong())))
        }
    }
}
