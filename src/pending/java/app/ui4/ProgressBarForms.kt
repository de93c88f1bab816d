package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The Java-style linear progress bar (ProgressBarCalls) under the object name and the member
 * names that its callers import and call: [progress] gives the progress (0..1), the colours are
 * colours or packed colours (0: the theme's), the caller's composer and changed flags come last.
 */
object ProgressBars {
    @JvmStatic
    fun LinearProgress(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = ProgressBarCalls.LinearProgressBar(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)

    @JvmStatic
    fun LinearProgressBar(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = LinearProgress(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)

    @JvmStatic
    fun linearProgress(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = LinearProgress(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)

    @JvmStatic
    fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = LinearProgress(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)
}
