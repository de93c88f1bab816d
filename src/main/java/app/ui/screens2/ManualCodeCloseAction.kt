package app.ui.screens2

import androidx.compose.runtime.MutableState
import app.navigation.PopExtras
import app.screen.ShareAccessManualCodeViewModel
import com.bravenex.ralsarix.navigation.Screen

/**
 * Leaving the manual code entry from its close confirmation (CodeEntryComposables.CodeEntryScreen,
 * [kind] 8): the dialog closes ([state] false) and the flow goes back to the device's details, as
 * the manual confirmation's close does.
 */
class ManualCodeCloseAction(
    @Suppress("unused") private val kind: Int,
    private val viewModel: ShareAccessManualCodeViewModel,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = false
        viewModel.navigator.dispatchPop(PopExtras(Screen.DeviceDetails::class, false))
    }
}
