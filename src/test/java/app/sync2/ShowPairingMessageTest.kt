/*
 * Checks the alert that showPairingMessage puts into a UiStateHolder through CredentialsUseCase
 * for a lock the bridge may control, with and without a bridge signal. Both calls share one
 * holder, so the second alert replaces the first and each group of asserts reads whatever was
 * shown last.
 */
package app.sync2

import com.bravenex.ralsarix.R
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.LockUser
import com.bravenex.ralsarix.core.dto.XLLocation
import com.bravenex.ralsarix.core.dto.lock.Cfa3100Dto
import com.bravenex.ralsarix.dialog.util.Text
import com.bravenex.ralsarix.manager.UiStateHolder
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import com.bravenex.xlockprotocol.dto.XLUserFlags
import com.bravenex.xlockprotocol.dto.XLUserLevel
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowPairingMessageTest {
    /**
     * Owner-level lock user shared by every lock the helper builds.
     */
    private val user = LockUser(1, "anna", byteArrayOf(1), ByteArray(10), XLUserLevel.Owner, XLUserFlags(0), 4, "XX02010000")

    /**
     * Builds one fixed lock in which only the bridge signal strength varies;
     * canBeControlledByBridge is true in every case, so the signal alone selects the message.
     */
    private fun lock(bridgeSignal: Int?) = Cfa3100Dto(
        id = LockId("lock-1"), name = "Front door", isChargingBackend = false, isChargingLocal = null,
        isAlarmingBackend = false, location = XLLocation(47.5, 8.5, 12, "Main street 1"), batteryLevelLocal = 40,
        batteryLevelBackend = 90, lockStatusRawBackend = null, lockStatus = null, createdAt = Instant.EPOCH,
        disconnectedAt = null, lowBatteryNotifiedAt = null, keyless = false, keylessThreshold = 0.5f, firmwareVersion = "1.2.3",
        xlUser = user, isConnected = false, isSyncing = false, lastAppSyncAt = null,
        bleSignalStrengthToBridge = bridgeSignal, canBeControlledByBridge = true, hasQrCode = true, logsReadAt = null,
        sheetPullAnimationAcknowledged = true, lockTime = null, lockTimeSyncedAt = null,
        drivewayConfiguration = DrivewayConfiguration.Automatic, aliasName = null, doorLatchHoldingTime = 3,
        doorLatchTorque = DoorLatchTorque.High, drivingSpeed = DrivingSpeed.Maximum, signal = AcousticSignal.OnOpen,
        keyPanelConfiguration = KeyPanelConfiguration.Active, autoLockTime = null, crc = 0,
        lockStateTimestamp = null, lockStateTimestampBackend = null, isBridgeTwoStepEnabled = false,
    )

    @Test
    fun aBridgeControlledLockGetsTheBridgeDialogAndACylinderItsOwnMessage() {
        // Each call gets a new CredentialsUseCase, but both write to this one holder.
        val holder = UiStateHolder()
        // A signal of -60 gives the bridge-range title with the reset-via-cloud-app message.
        runBlocking { showPairingMessage(lock(bridgeSignal = -60), CredentialsUseCase(holder)) }
        assertEquals(Text.Resources(R.string.error_lock_not_in_wifi_bridge_range), holder.alertState.value!!.title)
        assertEquals(Text.Resources(R.string.error_reset_via_cloud_app), holder.alertState.value!!.message)

        // With no bridge signal the alert has no title, only the one-time-password error, which
        // also shows that the first alert's title was not carried over.
        runBlocking { showPairingMessage(lock(bridgeSignal = null), CredentialsUseCase(holder)) }
        assertEquals(null, holder.alertState.value!!.title)
        assertEquals(Text.Resources(R.string.pairing_service_one_time_password_error_message_ht), holder.alertState.value!!.message)
    }
}
