package app.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import app.util.AppConstants
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Initializer for the lazy values of [BluetoothStateReceiver]:
 * kind 0 builds the Bluetooth-on state flow, any other kind returns the Bluetooth adapter.
 */
class AdapterStateSupplier(private val owner: BluetoothStateReceiver, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // On an emulator the adapter is never read and the flow starts as on. Off an emulator
            // this also forces the adapter value first.
            val stateValue = if (AppConstants.isEmulator) {
                BluetoothAdapter.STATE_ON
            } else {
                (owner.adapter.value as BluetoothAdapter).state
            }
            MutableStateFlow(
                stateValue == BluetoothAdapter.STATE_ON
            )
        }
        else -> {
            val bluetoothManager = owner.application
                .getSystemService(BluetoothManager::class.java)!!
            bluetoothManager.adapter
        }
    }
}
