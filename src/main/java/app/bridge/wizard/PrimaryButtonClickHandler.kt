/*
 * Decides what the wizard's primary button does. Because it is a () -> Unit, it can be passed
 * directly as a click callback.
 */
package app.bridge.wizard

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.screens2.hasPermission
import app.ui.screens2.isLocationEnabled
import com.bravenex.ralsarix.screen.bridge.wizard.BridgeWizardViewModel

internal class PrimaryButtonClickHandler(
    private val viewModel: BridgeWizardViewModel,
    private val context: Context,
    private val showLocationPermissionDialog: MutableState<Boolean>,
    private val showLocationServicesDialog: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        when (viewModel.state.value.screenState) {
            is BridgeConnected, is WifiError -> {
                // In the BridgeConnected and WifiError states, fine-location permission is checked
                // first, then whether location services are on. The step advances only when both
                // pass, and a failed check only sets its dialog flag to true, so the caller must
                // reset it.
                if (!context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationPermissionDialog.value = true
                } else if (!context.isLocationEnabled()) {
                    showLocationServicesDialog.value = true
                } else {
                    viewModel.onNextStep()
                }
            }

            else -> {
                viewModel.onNextStep()
            }
        }
    }
}
