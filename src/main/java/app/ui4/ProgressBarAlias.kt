package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Kotlin files that import `app.ui4.ProgressBars` call the progress bars of ProgressBars.kt through
 * its file facade, which Kotlin can't name. A type alias (not an object: the facade already takes
 * the JVM name app.ui4.ProgressBars) points them at these call forms.
 */
typealias ProgressBars = ProgressBarAliasCalls

object ProgressBarAliasCalls {

    /** [progress] gives the bar's fill (0..1); [color]/[trackColor] are colours or packed colours, 0 for the theme's. */
    fun LinearProgress(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = ProgressBarCalls.LinearProgressBar(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)

    /** The same bar under the lower-case name some callers use. */
    fun linearProgress(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = ProgressBarCalls.LinearProgressBar(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)

    /** The facade's own name, for callers that use it through this alias. */
    fun LinearProgressBar(
        progress: Function0<*>, modifier: Modifier?, color: Any?, trackColor: Any?, strokeCap: Int,
        composer: Composer, changed: Int, mask: Int,
    ) = ProgressBarCalls.LinearProgressBar(progress, modifier, color, trackColor, strokeCap, composer, changed, mask)
}
