/*
 * Runs once for each connection state: while the lock is disconnected and the environment is not
 * restricted, it watches location and Bluetooth together and hands ReconnectWhenAvailable one flag
 * that is true only when both are on.
 */
package app.lock.ui

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import platform.Environment

class ConnectionCollector(
    val viewModel: LockViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isConnected: Boolean) {
        if (!isConnected) {
            if (!Environment.isRestricted()) {
                val connections = combine(
                    viewModel.appLocationManager.locationEnabled,
                    viewModel.appBluetoothManager.bluetoothEnabled()
                ) { locationEnabled, bluetoothEnabled -> locationEnabled && bluetoothEnabled }
                // Suspends until the caller's collectLatest cancels it on the next connection
                // change.
                connections.collectLatest(ReconnectWhenAvailable(viewModel))
            }
        }
    }
}
