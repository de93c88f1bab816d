package com.bravenex.xlock

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import com.bravenex.xlock.dto.LockState
import com.polidea.rxandroidble2.RxBleClient
import device.StandInLock
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 6: the app finds a lock by scanning, connects, logs in with its keys, opens it and reads its status. */
@RunWith(RobolectricTestRunner::class)
class OperateLockTest {

    @Test
    fun openedLockReportsOpenUntilItsShackleIsPushedIn() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock().also { it.install(app) }
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(lock.serial).first()
        val session = LockConnection(RxBleClient.create(app), lock.serial)

        session.handleScanResult(found, false) // the app's connect path: GATT set-up, then the command client

        session.setKeys(lock.aesKey, lock.secretHash)
        session.open() // the open command (0x101)
        assertEquals(LockState.Open, session.readStatus().lockStatus.lockState)

        lock.pushShackleIn()
        assertEquals(LockState.Locked, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }
}
