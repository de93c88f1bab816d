/*
 * Feeds state-change broadcasts straight into BluetoothStateReceiver and checks the enabled flag
 * in its state flow. It then checks that asking to enable Bluetooth from the application context
 * starts the system's enable request.
 */
package app.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothStateReceiverTest {

    @Test
    fun onlyStateOnBroadcastReadsAsEnabled() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val receiver = BluetoothStateReceiver(app)
        // Calls onReceive directly, with the action and extra that a state-change broadcast
        // carries.
        fun send(state: Int) = receiver.onReceive(app,
            Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))

        send(BluetoothAdapter.STATE_OFF)
        assertEquals(false, receiver.getStateFlow().value)
        send(BluetoothAdapter.STATE_ON)
        assertEquals(true, receiver.getStateFlow().value)
        // Transitional states and a broadcast without the extra count as off.
        send(BluetoothAdapter.STATE_TURNING_OFF)
        assertEquals(false, receiver.getStateFlow().value)
        // Set to on first, so the false that follows can only come from the broadcast without the
        // extra.
        send(BluetoothAdapter.STATE_ON)
        receiver.onReceive(app, Intent(BluetoothAdapter.ACTION_STATE_CHANGED))
        assertEquals(false, receiver.getStateFlow().value)
    }

    @Test
    fun enableRequestOnTheReceiversOwnContextStartsInANewTask() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // With the adapter off and the connect permission granted, requestEnable is expected to
        // start the request.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(false)
        BluetoothStateReceiver(app).requestEnable()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, started.action)
        // An application context has no task of its own, so an activity started from it needs
        // FLAG_ACTIVITY_NEW_TASK; only that bit is compared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
