package app.ui.components

import androidx.compose.runtime.Composable
import app.ui4.BackButtonTitle
import app.ui4.CloseButton
import app.ui4.TopAppBar
import com.bravenex.ralsarix.dialog.EnsureDeviceConnectedScenario

/**
 * The bar of the accessory-connect tutorial. In the share-access flows it holds the close button
 * that cancels the flow ([onCloseClick]); elsewhere the back button leaves the screen.
 */
@Composable
fun AccessoryConnectTopBar(scenario: EnsureDeviceConnectedScenario, onCloseClick: () -> Unit) {
    val cancelsFlow = scenario is EnsureDeviceConnectedScenario.ShareAccessLock ||
        scenario is EnsureDeviceConnectedScenario.ShareAccessAccessory
    TopAppBar(
        navigationIcon = { if (cancelsFlow) CloseButton(onCloseClick) else BackButtonTitle(null, null) },
    )
}
