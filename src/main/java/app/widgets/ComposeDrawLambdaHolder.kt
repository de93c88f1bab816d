@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lock.control.LockState2
import app.ui3.Checks

/**
 * The restart block of a Java-style composable, picked by [kind], that re-runs it with the
 * arguments it was first called with when its scope recomposes:
 * - 11: Checks.showLedSettings(state, onLedBrightnessSelected, onUsageDurationSelected).
 */
class ComposeDrawLambdaHolder(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            11 -> Checks.showLedSettings(first as LockState2, second as () -> Unit, third as () -> Unit, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
