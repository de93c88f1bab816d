package app.ble

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.util.AppConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * BroadcastReceiver that monitors Bluetooth state changes (e.g., ON/OFF).
 * Uses lazy initialization for the adapter and exposes a state flow.
 */
class BluetoothStateReceiver(application: Application): BroadcastReceiver() {
    val application: Application =application
    // The context the activity registers this receiver with: the application, so the
    // registration outlives a re-created activity.
    val context: Context get() = application
    /**
     * Both values are built on first use. Off an emulator, building the state flow builds the
     * adapter too.
     */
    val receiver = lazy(AdapterStateSupplier(this, 0))
    val adapter = lazy(AdapterStateSupplier(this, 1))
    var receiverRegistered = false

    /**
     * is Bluetooth currently ON?
     */
    fun isBluetoothEnabled(): Boolean = if (AppConstants.isEmulator) {
        // Emulators always report Bluetooth as enabled, matching the initial flow value.
        true
    } else {
        (adapter.value as BluetoothAdapter).isEnabled
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // A missing extra gives ERROR. ERROR and both transitional states all set the flow to
            // false, so only STATE_ON reads as on.
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)

            // This will update any listeners in the app when Bluetooth changes.
            getStateFlow().value = state == BluetoothAdapter.STATE_ON

            when (state) {
                BluetoothAdapter.STATE_OFF -> {
                    // Bluetooth turned OFF
                    Timber.d("Bluetooth STATE_OFF")
                }
                BluetoothAdapter.STATE_TURNING_OFF -> {
                    // Bluetooth is turning OFF
                    Timber.d("Bluetooth STATE_TURNING_OFF")
                }
                BluetoothAdapter.STATE_ON -> {
                    // Bluetooth turned ON
                    Timber.d("Bluetooth STATE_ON")
                }
                BluetoothAdapter.STATE_TURNING_ON -> {
                    // Bluetooth is turning ON
                    Timber.d("Bluetooth STATE_TURNING_ON")
                }
            }
        }
    }

    fun requestEnable(context: Context) {
        if (AppConstants.isEmulator) return

        // From Android S on, BLUETOOTH_CONNECT is needed to ask for enabling. Without it this logs
        // and returns without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                Timber.e("No permission granted for BLUETOOTH_CONNECT")
                return
            }
        }

        // The enable request starts only while the adapter reports disabled; from a context that
        // is no activity (the application, as the no-argument form passes) in a new task.
        if (!(adapter.value as BluetoothAdapter).isEnabled) {
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }

    /**
     * Hot flow of whether Bluetooth is ON.
     */
    @Suppress("UNCHECKED_CAST")
    fun getStateFlow(): MutableStateFlow<Boolean> = receiver.value as MutableStateFlow<Boolean>

    /** [getStateFlow] under the name the device sync controller reads. */
    val bluetoothState: MutableStateFlow<Boolean> get() = getStateFlow()

    /**
     * The names the invitation pairing (AccessActivateViewModel) calls: whether Bluetooth is on, the
     * enable request on the receiver's own context, and the on/off flow.
     */
    fun isEnabled(): Boolean = isBluetoothEnabled()

    fun requestEnable() = requestEnable(context)

    fun enabledFlow(): StateFlow<Boolean> = getStateFlow()

    /** Opens the system's Bluetooth settings from [context] (the activation screen's settings button). */
    fun openSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
    }

    /**
     * The Bluetooth device of the bridge with [macAddress] (BridgeChangeNetworkViewModel.connectWifi
     * reconnects a bridge that is not connected); throws IllegalArgumentException for a malformed address.
     */
    fun requestBridgeDevice(macAddress: String): android.bluetooth.BluetoothDevice =
        (adapter.value as BluetoothAdapter).getRemoteDevice(macAddress)
}
