package accessories

import accessory.ui.AccessoryListContent
import accessory.ui.AvailableAccessoryHandler
import accessory.ui.AvailableBridgeHandler
import accessory.ui.OpenWizardStartHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bravenex.ralsarix.navigation.Screen
import com.bravenex.ralsarix.screen.settings.device.accessory.AvailableAccessoriesViewModel

/**
 * The accessories and bridges that can be linked to the lock (the screen arguments' lists), in a
 * scrolling column: a tap on an accessory opens its activation, a tap on a bridge links it, and the
 * button below opens the wizard to add a new accessory.
 */
@Composable
fun AvailableAccessoriesScreen(arguments: Screen.AvailableAccessories, viewModel: AvailableAccessoriesViewModel) {
    val lockState by viewModel.lockStateFlow.collectAsState()
    val onNavigate = remember(viewModel) { OpenWizardStartHandler(viewModel) }
    val onAccessoryClick = remember(viewModel) { AvailableAccessoryHandler(viewModel) }
    val onBridgeClick = remember(viewModel) { AvailableBridgeHandler(viewModel) }
    val content = AccessoryListContent(
        lockState = lockState,
        compact = false,
        accessories = arguments.handTransmitters,
        bridges = arguments.bridges,
        onNavigate = onNavigate,
        onAccessoryClick = onAccessoryClick,
        onBridgeClick = onBridgeClick,
    )
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
    ) {
        content()
    }
}
