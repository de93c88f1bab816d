@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.calibration.LockSettingsViewModel

/**
 * The restart block of the door lock settings screen (LockingSettingsKt.LockingSettingsScreen): it
 * composes the screen again with the same view model and the caller's [changed] flags (plus the
 * forced bit).
 */
class LockingSettingsRestart(private val viewModel: LockSettingsViewModel, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        LockingSettingsKt.LockingSettingsScreen(viewModel, composer, updateChangedFlags(changed or 1))
}
