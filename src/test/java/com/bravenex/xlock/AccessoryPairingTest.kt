package com.bravenex.xlock

import android.app.Application
import android.bluetooth.BluetoothManager
import androidx.test.core.app.ApplicationProvider
import app.ble.BleScanner
import app.continuation.confirmFingerprintEnrollment
import app.continuation.startFingerprintEnrollment
import app.ble.BluetoothStateReceiver
import app.location2.LocationStateReceiver
import app.sync2.pair
import app.ui3.QrCodeParser
import app.ui3.createInvitation
import com.bravenex.xlockprotocol.dto.ButtonAction
import com.bravenex.xlockprotocol.dto.ButtonConfigEntry
import com.bravenex.xlockprotocol.dto.ButtonPosition
import com.bravenex.xlockprotocol.dto.ClickPattern
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry
import com.bravenex.xlockprotocol.dto.XLSelectionFlag
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import com.bravenex.ralsarix.screen.wizard.bordo.events
import com.polidea.rxandroidble2.RxBleClient
import device.StandInAccessory
import device.StandInLock
import java.io.ByteArrayOutputStream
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
 * An accessory is its own Bluetooth LE device, found and logged in by its QR card as a lock is; its
 * pairing adds a Device user for it on the lock and one for the lock on it (AccessoryManager's createPairingKeys for a
 * keypad or fingerprint scanner, pairDevice's invitation for a hand transmitter), and the lock lists its users.
 */
@RunWith(RobolectricTestRunner::class)
class AccessoryPairingTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The device of [card] found by scanning, connected and logged in with the card's master keys. */
    private suspend fun connect(card: String): LockConnection {
        val code = QrCodeParser.parseQrCode(card)!!
        val manager = app.getSystemService(BluetoothManager::class.java)!!
        val found = BleScanner(app, manager, BluetoothStateReceiver(app), LocationStateReceiver(app)).createScanFlow(code.serial).first()
        return LockConnection(RxBleClient.create(app), code.serial).apply {
            handleScanResult(found, false)
            sendKeyData(code.masterAES, code.masterSecretHash)
        }
    }

    private fun secret() = MessageDigest.getInstance("SHA-256").digest(ByteArray(10).also(SecureRandom()::nextBytes))

    @Test
    fun keypadIsPairedWithTheLockAndKeepsPinsAndItsSound() = runBlocking {
        val lock = StandInLock(StandInLock.serialOf("Fca4100")).also { it.install(app) }
        val keypad = StandInAccessory(StandInAccessory.Kind.KEYPAD).also { it.install(app) }
        val lockSession = connect(lock.qrCode())
        val keypadSession = connect(keypad.lock.qrCode())
        val pin = ByteArray(16).also(SecureRandom()::nextBytes)
        val puk = secret()
        val idOnLock = lockSession.addUser(XLUserFlags(0), XLUserLevel.Device, keypad.lock.serial, pin, puk)
        val idOnKeypad = keypadSession.addUser(XLUserFlags(0), XLUserLevel.Device, lock.serial, pin, puk)
        assertEquals(listOf(keypad.lock.serial), lockSession.getUsers(arrayOf(XLSelectionFlag.Device)).map { it.name })

        keypadSession.sendUserPin(UserPinMappingEntry(idOnKeypad, idOnLock, "1234567890"))
        val mapping = keypadSession.readUserPinMappings().single()
        assertEquals(idOnKeypad to idOnLock, mapping.deviceId to mapping.userId)
        assertTrue(mapping.pinExists)
        keypadSession.setAcousticSignal(KeypadAcousticSignal.Inactive)
        assertEquals(KeypadAcousticSignal.Inactive, keypadSession.readKeyPanelState())

        lockSession.deleteUser(idOnLock) // a removed accessory's user goes from the lock
        assertEquals(emptyList<String>(), lockSession.getUsers(arrayOf(XLSelectionFlag.Device)).map { it.name })
        lockSession.releaseResources()
        keypadSession.releaseResources()
    }

    @Test
    fun handTransmitterPairsWithTheLockByTheInvitation() = runBlocking {
        val lock = StandInLock(StandInLock.serialOf("Fca4100")).also { it.install(app) }
        val transmitter = StandInAccessory(StandInAccessory.Kind.HAND_TRANSMITTER).also { it.install(app) }
        val lockSession = connect(lock.qrCode())
        val transmitterSession = connect(transmitter.lock.qrCode())
        val key = ByteArray(16).also(SecureRandom()::nextBytes)
        val hash = secret()
        lockSession.addUser(XLUserFlags(0), XLUserLevel.Admin, "Erika", key, hash) // the app's own user on the lock
        // pairDevice's invitation: sealed with the app's keys on the lock, carrying the transmitter's Device user.
        val invited = ByteArrayOutputStream().apply {
            write(5)
            write(ByteArray(2))
            write(transmitter.lock.serial.toByteArray().copyOf(18))
            write(ByteArray(16).also(SecureRandom()::nextBytes))
            write(secret())
            write(0)
        }.toByteArray()
        transmitterSession.pair(createInvitation(lock.serial, key, hash, invited, System.currentTimeMillis()))

        assertTrue(lockSession.getUsers(arrayOf(XLSelectionFlag.Device)).any { it.name == transmitter.lock.serial })
        assertTrue(transmitterSession.getUsers(arrayOf(XLSelectionFlag.Device)).any { it.name == lock.serial })
        lockSession.releaseResources()
        transmitterSession.releaseResources()
    }

    @Test
    fun handTransmitterTakesItsButtonAssignment() = runBlocking {
        val transmitter = StandInAccessory(StandInAccessory.Kind.HAND_TRANSMITTER).also { it.install(app) }
        val session = connect(transmitter.lock.qrCode())
        // The bottom button opens on a single press, as AccessoryController.setButtonConfig writes it (command 1282).
        session.setButtonConfig(ButtonConfigEntry(2, ButtonPosition.Bottom, ClickPattern.Single, ButtonAction.Open))
        assertEquals(ButtonAction.Open.code, transmitter.buttons[Triple(2.toByte(), ButtonPosition.Bottom.mask, ClickPattern.Single.code)])
        session.releaseResources()
    }

    @Test
    fun fingerprintScannerPushesTheEnrollmentAndListsTheFinger() = runBlocking {
        val scanner = StandInAccessory(StandInAccessory.Kind.FINGERPRINT_SCANNER).also { it.install(app) }
        val session = connect(scanner.lock.qrCode())
        session.startFingerprintEnrollment(3)
        // The scanner's pushed enrollment states (1026) reach the session's events, as AddFingerprint listens for them.
        val last = withTimeout(10_000) { session.events.first { it.currentCount == it.maxCount } }
        assertEquals(3.toByte() to 1.toShort(), last.maxCount to last.state)
        val id = session.confirmFingerprintEnrollment()
        assertEquals(listOf(id to "Index finger (right)"), session.awaitSignal().map { it.id to it.name })
        session.releaseResources()
    }
}
