package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.ProgressBarCalls

/** abus/ui ScreenContent's progress bar: the app's linear bar; packed colours, 0 for the theme's. */
object ProgressBar {

    fun linear(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = ProgressBarCalls.LinearProgressBar(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)
}
