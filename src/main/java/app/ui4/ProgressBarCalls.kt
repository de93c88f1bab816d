package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import app.ui4.MaterialCalls.colorOf

/**
 * The progress bars of ProgressBars.kt under the names that Kotlin code calls through
 * `ProgressBars.` (the file facade, which Kotlin can't name: those files import this object as
 * ProgressBars): the composable form, and the Java-style form with the caller's composer last.
 */
object ProgressBarCalls {

    @Composable
    fun LinearProgressBar(
        progress: () -> Float,
        modifier: Modifier = Modifier,
        color: Color = MaterialTheme.colorScheme.primary,
        trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    ) = app.ui4.LinearProgressBar(progress, modifier, color, trackColor)

    /** [action] gives the progress (0..1); [color] and [trackColor] are colours or packed colours, 0 for the theme's. */
    fun LinearProgressBar(
        action: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = components.Widgets.show(composer) {
        val progress = { (action() as? Number)?.toFloat() ?: 0f }
        app.ui4.LinearProgressBar(
            progress, modifier ?: Modifier, colorOf(color, MaterialTheme.colorScheme.primary),
            colorOf(trackColor, MaterialTheme.colorScheme.surfaceVariant),
            when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }
}
