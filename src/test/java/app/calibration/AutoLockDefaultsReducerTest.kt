/*
 * Checks how AutoLockDefaultsReducer picks the automatic locking time offered for editing, and how
 * LockDtoSelector filters and names lock DTOs. Each case builds a Cfa3100Dto through dto(),
 * changing only the serial and the lock's AutoLockTime. It then applies a reducer, built from a
 * DTO and a number, to an AutoLockState that holds an earlier DTO and an edited time. With 0 the
 * result takes its time from the reducer's own DTO; with 1 it keeps the state's edited time and
 * takes the new DTO.
 */
package app.calibration

import app.lock.mapping.LockDtoSelector
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AutoLockDefaultsReducerTest {

    /**
     * Every field except the serial (carried inside the LockUser) and autoLockTime is fixed, so
     * each assertion depends only on those two values.
     */
    private fun dto(serial: String, autoLockTime: AutoLockTime?) = Cfa3100Dto(
        id = LockId("lock-1"), name = "Front door", isChargingBackend = false, isChargingLocal = null,
        isAlarmingBackend = false, location = null, batteryLevelLocal = null, batteryLevelBackend = 80,
        lockStatusRawBackend = null, lockStatus = null, createdAt = null, disconnectedAt = null, lowBatteryNotifiedAt = null,
        keyless = false, keylessThreshold = 0.5f, firmwareVersion = null,
        xlUser = LockUser(1, "anna", byteArrayOf(1), ByteArray(10), XLUserLevel.Owner, XLUserFlags(0), 4, serial),
        isConnected = true, isSyncing = false, lastAppSyncAt = null, bleSignalStrengthToBridge = null,
        canBeControlledByBridge = false, hasQrCode = false, logsReadAt = null, sheetPullAnimationAcknowledged = true,
        lockTime = null, lockTimeSyncedAt = null, drivewayConfiguration = DrivewayConfiguration.Automatic, aliasName = null,
        doorLatchHoldingTime = 3, doorLatchTorque = DoorLatchTorque.High, drivingSpeed = DrivingSpeed.Maximum,
        signal = AcousticSignal.OnOpen, keyPanelConfiguration = KeyPanelConfiguration.Active, autoLockTime = autoLockTime,
        crc = null, lockStateTimestamp = null, lockStateTimestampBackend = null, isBridgeTwoStepEnabled = false,
    )

    /**
     * The user's pending edit; it differs from every time the lock carries, so each assertion
     * shows which source the reducer used.
     */
    private val edited = AutoLockTime(1, 4, 8, 0)

    @Test
    fun loadingTheLockTakesItsLockingTimeOrTheEightToEightDefault() {
        // The local UTC offset in quarter hours, for example +02:00 gives 7200 / 900 = 8; the
        // expected default carries it in its last field, so the test holds in any time zone.
        val zone = (ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds / 900).toByte()
        // 32 and 80 quarter hours are 8 and 20 hours, the 08:00 to 20:00 window of the comment
        // below.
        val default = AutoLockTime(0, 32, 80, zone)
        // no time on the lock, or an empty one (from and to both 0): 08:00 to 20:00 in 15-minute steps
        assertEquals(default, AutoLockDefaultsReducer(dto("XX02010000", null), 0)(AutoLockState(dto("XX02010000", null), edited)).newAutomaticLockingTime)
        // From and to are both 0 here while the other fields are set; this still counts as empty,
        // so the default replaces it.
        val empty = dto("XX02010000", AutoLockTime(1, 0, 0, 4))
        assertEquals(default, AutoLockDefaultsReducer(empty, 0)(AutoLockState(empty, edited)).newAutomaticLockingTime)
        val set = dto("XX02010000", AutoLockTime(1, 10, 20, 4))
        // The state holds the empty DTO but the reducer's DTO has a time, so the result shows that
        // the time comes from the reducer's argument and not from the state.
        assertEquals(AutoLockTime(1, 10, 20, 4), AutoLockDefaultsReducer(set, 0)(AutoLockState(empty, edited)).newAutomaticLockingTime)
    }

    @Test
    fun refreshingTheLockKeepsTheUsersEdit() {
        val fresh = dto("XX02010000", AutoLockTime(1, 10, 20, 4))
        // Built with 1 instead of 0, from a state whose DTO has no time.
        val state = AutoLockDefaultsReducer(fresh, 1)(AutoLockState(dto("XX02010000", null), edited))
        // The state takes the refreshed DTO itself, the same instance, while the edit stays.
        assertSame(fresh, state.lockDto)
        assertEquals(edited, state.newAutomaticLockingTime)
    }

    @Test
    fun serialFilterDropsFamily02Locks() {
        // Of these two serials, the one with 02 after the two-letter prefix is filtered out and
        // the one with 01 passes.
        assertEquals(false, LockDtoSelector.SERIAL_FILTER(dto("XX02010000", null)))
        assertEquals(true, LockDtoSelector.SERIAL_FILTER(dto("XX01050010", null)))
        // The mapper returns the DTO's name field.
        assertEquals("Front door", LockDtoSelector.NAME_MAPPER(dto("XX01050010", null)))
    }
}
