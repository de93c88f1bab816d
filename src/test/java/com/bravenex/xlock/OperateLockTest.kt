package com.bravenex.xlock

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.ble.BleScanner
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import app.ui3.QrCodeParser
import com.bravenex.xlock.dto.BatteryStatus
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.polidea.rxandroidble2.RxBleClient
import device.StandInLock
import java.security.MessageDigest
import java.security.SecureRandom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app reads the lock's QR code, finds the lock by scanning, logs in with the code's master keys,
 * pairs (adds its own user with fresh keys and logs in as it, as AddLockUseCase does), opens, unlocks and locks it and
 * reads its status.
 */
@RunWith(RobolectricTestRunner::class)
class OperateLockTest {

    @Test
    fun pairedLockOpensUnlocksAndLocksAndReportsEachState() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock().also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!! // the card's code, as the scanner reads it
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial)
        session.handleScanResult(found, false) // the app's connect path: GATT set-up, then the command client

        session.sendKeyData(code.masterAES, code.masterSecretHash)
        val key = ByteArray(16).also(SecureRandom()::nextBytes)
        val hash = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))
        val id = session.addUser(XLUserFlags(0), XLUserLevel.Admin, "Erika", key, hash)
        session.setUserKeys(id, key, hash) // from now on the app is the lock's new user

        session.open() // the open command (0x101)
        assertEquals(LockState.Open, session.readStatus().lockStatus.lockState)
        lock.pushShackleIn()
        assertEquals(LockState.Locked, session.readStatus().lockStatus.lockState)
        // LockController's unlock and lock: the session operations it calls send 0x102 and 0x103.
        session.readUsers()
        assertEquals(LockState.Unlocked, session.readStatus().lockStatus.lockState)
        session.setLockMode(1)
        assertEquals(LockState.Locked, session.readStatus().lockStatus.lockState)
        session.releaseResources()
    }

    @Test
    fun statusUpdateTheLockPushesReachesTheBatteryStatus() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val lock = StandInLock().also { it.install(app) }
        val code = QrCodeParser.parseQrCode(lock.qrCode())!!
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        val session = LockConnection(RxBleClient.create(app), code.serial)
        session.handleScanResult(found, false)
        session.sendKeyData(code.masterAES, code.masterSecretHash)
        session.startStatusUpdate() // from now on the lock pushes its status (0x87) when it changes
        lock.batteryPercentage = 10
        // The pushed update goes through handleStatus to the battery status, where BatteryAlertViewModel reads it.
        val status = withTimeout(10_000) { session.notificationSlot.first { (it as? BatteryStatus)?.batteryPercentage == 10 } }
        assertTrue((status as BatteryStatus).isLowBattery())
        session.releaseResources()
    }
}
