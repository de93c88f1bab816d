package app.content

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.recalibrate.KeylessSettings
import components.Widgets

/**
 * A step header's animated content, picked by [kind]:
 * - 17: the magnet mount's step (app.ui3.PerformanceScreen.MountStepHeader): "n / 5" for the five
 *   numbered steps.
 */
class StepContent(private val kind: Int, private val step: Any?) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = Widgets.show(composer) {
        when (kind) {
            17 -> Text("${(step as KeylessSettings).ordinal} / 5", style = MaterialTheme.typography.labelLarge)
            else -> throw IllegalStateException("Unknown step content $kind")
        }
    }
}
