/*
 * Wraps one of two data sources chosen by constructor. The accessory-session variant collects the
 * component's connection-state flow in onReady and hands each state to DeviceStatusCollector. The
 * device-repository variant serves readSecrets, which loads the device, builds an invitation from
 * its stored user serial, key and secret hash, and reads secrets over the lock connection. variant
 * and source are always set together, and variant decides which cast of source succeeds.
 */
package app.device2

import app.accessory.AccessorySessionRepository
import app.connection.CollectFlow
import app.connection.FlowBuilders
import app.database.dao.LockDeviceRepository
import app.ui3.createInvitation
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.xlock.SecretsByInvitationReader
import com.bravenex.xlock.read
import com.bravenex.xlockprotocol.dto.XLInvitation
import java.time.Instant
import java.time.OffsetDateTime
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.device2.LockComponentBase

class DeviceSessionWorker : LockComponentBase {
    override fun onReady() {
        when (variant) {
            // Collection is launched in the controller's scope; variant 1 starts no collector.
            0 -> FlowBuilders.collectIn(
                CollectFlow(
                    getComponentController().getStateHolder().flow,
                    DeviceStatusCollector(this)::invoke,
                    4
                ),
                getComponentController().getScope()
            )
            else -> return
        }
    }

    constructor(accessorySessionRepository: AccessorySessionRepository) : super(0) {
        variant = 0
        source = accessorySessionRepository
    }

    constructor(deviceDao: LockDeviceRepository) : super(0) {
        variant = 1
        source = deviceDao
    }

    public suspend fun readSecrets(id: LockId, userIndex: Byte): Unit {
        // Every Exception is logged and rethrown, so the caller sees a failure, including a
        // missing device or the cast failing on variant 0.
        try {
            val device: DeviceEntity = (source as LockDeviceRepository).loadDevice(id)
                ?: throw IllegalArgumentException("Device with " + id + " does not exist")
            // Validity starts two days back, shifted by the local UTC offset
            val invitation: XLInvitation = createInvitation(
                device.xlUser.serial,
                device.xlUser.aesKey,
                device.xlUser.secretHash(),
                byteArrayOf(userIndex),
                Instant.now().plusSeconds(
                    OffsetDateTime.now().offset.totalSeconds.toLong()
                ).minusMillis(86400000L * 2).toEpochMilli()
            )
            // The invitation's start at UTC+2 is now plus 7200 s minus 172800000 ms, which is 46
            // hours before the current UTC time.
            Timber.d("readSecretsByInvitation for user " + userIndex)
            val reader = SecretsByInvitationReader(
                lockConnection,
                invitation
            )
            // The read runs on the lock connection's own dispatcher while the caller suspends
            // until it finishes.
            withContext(lockConnection.dispatcher) {
                reader.read()
            }
        } catch (throwable: Exception) {
            Timber.e(throwable, "Failed to read secrets")
            throw throwable
        }
    }

    /**
     * 0 means source is an AccessorySessionRepository, 1 a LockDeviceRepository.
     */
    val variant: Int
    val source: Any
}
