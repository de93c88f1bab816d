package settings

import android.content.Context
import androidx.compose.runtime.MutableState
import system.SystemSettings

/**
 * The button of a bottom sheet that opens a system settings page: opens [settingsPage] with
 * [context], then closes the sheet by setting [sheetState] to false (as actions.LaunchAction does).
 */
class OpenSettingsAction(
    private val settingsPage: SystemSettings,
    private val context: Context,
    private val sheetState: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        settingsPage.open(context)
        sheetState.value = false
    }
}
