@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.FirmwareDialogs

/**
 * The restart block of a Java-style composable taking a modifier, picked by [kind], that re-runs it
 * with the caller's [changed] flags (plus the forced bit):
 * - 2: FirmwareDialogs.LottieLoader (the firmware update's rocket animation).
 */
class ComposeDrawLambdaHolder2(private val changed: Int, private val kind: Int, private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            2 -> FirmwareDialogs.LottieLoader(modifier, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("Unknown restart kind $kind")
        }
    }
}
