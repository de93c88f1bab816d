@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lock.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.lock.smartx.SmartXViewModel
import app.ui3.VolumeSettingsSection

/**
 * Restart lambda of the lock settings sections that take one view model: the composer calls it to
 * compose the section again with the caller's changed flags. kind 8 restarts VolumeSettingsSection.
 */
class SettingsRestartLambda(
    private val viewModel: Any,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            8 -> VolumeSettingsSection(viewModel as SmartXViewModel, composer, flags)
            else -> throw IllegalArgumentException("unknown restart kind $kind")
        }
    }
}
