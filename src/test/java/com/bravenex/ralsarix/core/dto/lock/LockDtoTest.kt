/*
 * Builds a Cfa3100 lock DTO from a locally parsed status frame and a backend status hex string. It
 * checks the DTO's Parcel round trip, how stored lock times are mapped from database entities, and
 * how the fused state, battery and charging flags are chosen. With a signal strength to the bridge
 * the backend values win; without one, the local ones do. The frame helper lays out a sixteen-byte
 * status in which only the motor, shackle and specific bytes vary, and a seven-byte backend string
 * is read with the older layout.
 */
package com.bravenex.ralsarix.core.dto.lock

import android.os.Parcel
import android.os.Parcelable
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.xlock.dto.LockState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import util.parseStatusUpdate

@RunWith(RobolectricTestRunner::class)
class LockDtoTest {

    /**
     * Passed both to the lock user and to convertNew, so every status in these tests is built for
     * the same serial.
     */
    private val serial = "XX02010000"
    private val user = LockUser(1, "anna", byteArrayOf(1, 2, 3), ByteArray(10) { it.toByte() }, XLUserLevel.Owner, XLUserFlags(0), 4, serial)

    // motor state, motor flags (2), motor counter, shackle state, shackle flags (2), shackle counter,
    // status flags (2), motor error, shackle error, specific flags (2), alarm flags, mode
    private fun frame(motor: Int, shackle: Int, specific: Int) =
        byteArrayOf(motor.toByte(), 0, 0, 0, shackle.toByte(), 0, 0, 0, 0, 0, 0, 0, specific.toByte(), 0, 0, 1)

    /**
     * Only the local status, the backend hex and the bridge signal vary. The backend battery 90
     * and charging true differ from the local 40 and null, so each test can tell which source a
     * getter used.
     */
    private fun dto(local: LockStatus?, backendHex: String?, bridgeSignal: Int?) = Cfa3100Dto(
        id = LockId("lock-1"), name = "Front door", isChargingBackend = true, isChargingLocal = null,
        isAlarmingBackend = false, location = XLLocation(47.5, 8.5, 12, "Main street 1"), batteryLevelLocal = 40,
        batteryLevelBackend = 90, lockStatusRawBackend = backendHex, lockStatus = local, createdAt = Instant.ofEpochSecond(1_700_000_000),
        disconnectedAt = null, lowBatteryNotifiedAt = null, keyless = true, keylessThreshold = 0.5f, firmwareVersion = "1.2.3",
        xlUser = user, isConnected = false, isSyncing = false, lastAppSyncAt = Instant.ofEpochSecond(1_700_000_100),
        bleSignalStrengthToBridge = bridgeSignal, canBeControlledByBridge = true, hasQrCode = true, logsReadAt = null,
        sheetPullAnimationAcknowledged = true, lockTime = null, lockTimeSyncedAt = null,
        drivewayConfiguration = DrivewayConfiguration.Automatic, aliasName = null, doorLatchHoldingTime = 3,
        doorLatchTorque = DoorLatchTorque.High, drivingSpeed = DrivingSpeed.Maximum, signal = AcousticSignal.OnOpen,
        keyPanelConfiguration = KeyPanelConfiguration.Active, autoLockTime = null, crc = 77,
        lockStateTimestamp = null, lockStateTimestampBackend = Instant.ofEpochSecond(1_700_000_200), isBridgeTwoStepEnabled = false,
    )

    @Test
    fun lockDtoComesBackFromAParcel() {
        // Motor byte 0x80 and shackle byte 0x40 give the status that the bridge test below treats
        // as locally unlocked.
        val local = LockStatus.convertNew(parseStatusUpdate(frame(0x80, 0x40, 0)), serial)
        // This backend hex is frame(0x40, 0x40, 0) written out byte by byte.
        val dto = dto(local, "40000000400000000000000000000001", null)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(dto, 0)
        parcel.setDataPosition(0)
        // Reading back as a plain Parcelable shows that the concrete Cfa3100 type is restored from
        // the class name recorded in the parcel.
        val back = parcel.readParcelable<Parcelable>(LockDto::class.java.classLoader)
        parcel.recycle()
        assertEquals(dto, back)
        assertEquals(XLProduct.Cfa3100, (back as LockDto).xlProduct)
    }

    @Test
    fun storedLockTimeAndItsSyncTimeKeepTheirPlaces() {
        // None of the device row's own fields are asserted; only the times from the Cfa3100 row
        // are followed.
        val device = DeviceEntity(
            LockId("lock-1"), "Front door", null, 100, null, null, null, null, null, null, null, false, false, false, 0f,
            user, true, null, false, null, false, false, false,
        )
        // The lock time (1000 s) and the sync time (2000 s) differ, so swapping the two places in
        // the mapper would fail the asserts below.
        val stored = Cfa3100DeviceEntity(LockId("lock-1"), null, Instant.ofEpochSecond(1_000), Instant.ofEpochSecond(2_000), null, null, null, null, null, null, null, null)
        // Both times must come out of the Cfa3100 row unchanged, whatever the session data holds.
        val dto = Cfa3100Dto.Mapper.fromDbAndLocal(device, stored, LockSessionData(LockId("lock-1")), false)
        assertEquals(Instant.ofEpochSecond(1_000), dto.lockTime)
        assertEquals(Instant.ofEpochSecond(2_000), dto.lockTimeSyncedAt)
    }

    @Test
    fun underBridgeControlTheBackendStatusAndBatteryCount() {
        // Locally unlocked, the backend reports locked and a motor that is not calibrated.
        val local = LockStatus.convertNew(parseStatusUpdate(frame(0x80, 0x40, 0)), serial)
        // Hex-encodes frame(0x40, 0x40, 0x01). The backend status has a different motor byte from
        // the local one, and its specific byte is 1, which the test expects to report an
        // uncalibrated motor.
        val backendHex = frame(0x40, 0x40, 0x01).joinToString("") { "%02x".format(it) }
        // A signal strength of -60 to the bridge is what puts the lock under bridge control.
        val bridged = dto(local, backendHex, -60)
        assertTrue(bridged.isControlledByBridge)
        assertEquals(LockState.Locked, bridged.fusedLockState)
        // 90 and true are the backend's battery and charging values, not the local 40 and null.
        assertEquals(90, bridged.batteryLevel)
        assertTrue(bridged.isCharging)
        assertTrue(bridged.lockNotCalibrated)
        // Without a signal to the bridge the lock's own status and battery are used.
        val direct = dto(local, backendHex, null)
        // With no bridge signal, the local unlocked state wins over the backend's locked one.
        assertEquals(LockState.Unlocked, direct.fusedLockState)
        assertEquals(40, direct.batteryLevel)
        // The local charging value is null, yet isCharging reports false, not null.
        assertEquals(false, direct.isCharging)
    }

    @Test
    fun aLegacySevenByteBackendStatusIsReadWithTheOldFormat() {
        // lock state 4 (locked), state machine 0, battery 80, limit 10, no error, flags 0x0010 (alarm)
        val legacy = dto(null, "0400500a001000", -55)
        // There is no local status here, so the fused state can come only from the backend string.
        assertEquals(LockState.Locked, legacy.fusedLockState)
        // The alarm flag in the backend string sets isAlarming even though isAlarmingBackend is
        // false in the builder.
        assertTrue(legacy.isAlarming)
    }
}
