/*
 * Builds a no-argument action that sets the shared Boolean state to false and opens a system
 * settings screen chosen by mode.
 */
package app.abus.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import dialogs.SettingsHost
import helpers.openAppSettings
import helpers.openLocationSettings

class ResetStateAction(
    val context: Context,
    val state: MutableState<Boolean>,
    val mode: Int,
) : () -> Unit {
    /**
     * Fixes mode at 0; the host argument is not stored.
     */
    constructor(host: SettingsHost, context: Context, state: MutableState<Boolean>) : this(context, state, 0)

    override fun invoke() {
        // Only mode 0 opens settings before clearing the flag. Mode 1 opens location settings, and
        // any other value opens app settings.
        when (mode) {
            0 -> {
                val requestCode = SettingsHost.requestCode
                openAppSettings(context)
                state.value = false
            }

            1 -> {
                state.value = false
                openLocationSettings(context)
            }
            else -> {
                state.value = false
                openAppSettings(context)
            }
        }
    }
}
