package app.abus.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import com.bravenex.ralsarix.screen.wizard.info.EnsureMountedViewModel

/**
 * The wizard's ensure-mounted information screen as the compose destinations call it (view model
 * and the Bluetooth and location state receivers): WizardInfoScreenKt draws it in this composition.
 */
@Composable
internal fun WizardInfoScreen(
    viewModel: EnsureMountedViewModel,
    bluetoothStateReceiver: BluetoothStateReceiver,
    locationStateReceiver: LocationStateReceiver,
) = WizardInfoScreenKt.WizardInfoScreen(viewModel, bluetoothStateReceiver, locationStateReceiver, currentComposer, 0)
