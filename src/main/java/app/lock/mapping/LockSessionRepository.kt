package app.lock.mapping

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.AlarmSensitivity
import com.bravenex.ralsarix.core.dto.DeviceBluetoothSignalStrength
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import com.bravenex.xlock.dto.ConnectedState
import com.bravenex.xlock.dto.ConnectionState
import com.bravenex.xlock.dto.LockStatus
import com.bravenex.xlockprotocol.dto.LockEventDto
import com.bravenex.xlockprotocol.dto.MonitoringMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant

/**
 * Keeps one LockSessionData per lock. Every change writes a new map into the StateFlow, so
 * collectors see each update; all writes hold the mutex.
 */
class LockSessionRepository {
    private val mutex = Mutex()
    private val sessions =  MutableStateFlow<Map<LockId, LockSessionData>>(emptyMap())

    /** Read by DeviceLockRepository, which joins each lock's session data into its DTO. */
    val lockSessions: StateFlow<Map<LockId, LockSessionData>> get() = sessions

    /**
     * The session data of one lock as it changes: null while the lock has none, and for an id
     * that is not a lock's (a device sync of a lock reads it).
     */
    fun selectLockDeviceFlow(id: com.bravenex.ralsarix.core.database.DeviceId): kotlinx.coroutines.flow.Flow<LockSessionData?> =
        kotlinx.coroutines.flow.flow { sessions.collect { emit((id as? LockId)?.let { key -> it[key] }) } }

    /**
     * Marks every known session disconnected and keeps all other fields.
     */
    suspend fun copyState() {
        mutex.withLock {
            val newMap = mutableMapOf<LockId, LockSessionData>()
            sessions.value.forEach { (id, session) ->
                newMap[id] = session.copy(isConnected = false)
            }
            sessions.value = newMap
        }
    }

    /**
     * Caller must hold the mutex. An unknown id starts from LockSessionData(id). Copying the map
     * gives a new value, so the StateFlow emits it.
     */
    private fun updateSession(id:LockId, block: LockSessionData.() -> LockSessionData) {
        val newValue = sessions.value.toMutableMap()
        newValue[id] = newValue.getOrDefault(id, LockSessionData(id)).block()
        sessions.value = newValue
    }

    suspend fun setAlarmSensitivity(id:LockId, status: AlarmSensitivity) {
        mutex.withLock {
            updateSession(id) { copy(alarmSensitivity = status) }
        }
    }

    suspend fun setMotorLevel(id: LockId, index: Int) {
        mutex.withLock {
            updateSession(id) { copy(batteryLevel = index, ) }
        }
    }

    suspend fun updateSignalStrength(signalStrength: DeviceBluetoothSignalStrength) {
        mutex.withLock {
            updateSession(signalStrength.deviceId) {
                copy(
                    bridgeBluetoothSignalStrength = signalStrength.bleSignalStrength
                )
            }
        }
    }

    /**
     * The whole batch runs under one lock. Each entry still publishes its own map, so collectors
     * may see partial batches.
     */
    /** [updateSignalStrengths] for any list, as the bridge status refresh (BridgeUseCase) hands them in. */
    suspend fun updateSignals(values: List<DeviceBluetoothSignalStrength>) = updateSignalStrengths(ArrayList(values))

    suspend fun updateSignalStrengths(values: ArrayList<DeviceBluetoothSignalStrength>) {
        mutex.withLock {
            values.forEach { signalStrength ->
                updateSession(signalStrength.deviceId) {
                    copy(
                        bridgeBluetoothSignalStrength = signalStrength.bleSignalStrength
                    )
                }
            }
        }
    }

    suspend fun setDeviceInfo(id: LockId, info: ConnectionState?) {
        mutex.withLock {
            updateSession(id) {
                copy(isConnected = info is ConnectedState)
            }
        }
    }

    suspend fun setAutoLock(id: LockId, autoLock: Boolean) {
        mutex.withLock {
            updateSession(id) {
                copy(isCharging = autoLock)
            }
        }
    }

    suspend fun setDeviceConfig(id: LockId, config: MonitoringMode) {
        mutex.withLock {
            updateSession(id) { copy(monitoringMode = config) }
        }
    }

    /** [setDeviceConfig] under the name the device sync controller calls with a new status's mode. */
    suspend fun updateMonitoringMode(id: LockId, mode: MonitoringMode) = setDeviceConfig(id, mode)

    suspend fun updateLockStatus(id: LockId, new: LockStatus) {
        mutex.withLock {
            // Statuses other than New replace the stored one and leave lockStateTimestamp
            // unchanged.
            if (new !is LockStatus.New) {
                updateSession(id) { copy(lockStatus = new) }
                return@withLock
            }
            val timestamp = sessions.value.getOrDefault(id, LockSessionData(id))
            // The timestamp resets only when lockState differs from the stored one. A lock with no
            // prior status always gets Instant.now().
            val timestamp2 =
                if (timestamp.lockStatus?.lockState != new.lockState) Instant.now() else timestamp.lockStateTimestamp
            // While the motor moves outside its reference position, the previous status is kept
            // and only refreshed with the counters, flags and codes of the new one.
            if (new.isMoving && !new.motorFlags.hasFlag(LockEventDto.InReferencePosition)) {
                // Only a stored New status can be merged into. Otherwise the incoming status is
                // stored whole.
                val old = timestamp.lockStatus as? LockStatus.New
                val update = old?.copy(
                    shackleStateCounter = new.shackleStateCounter,
                    motorStateCounter = new.motorStateCounter,
                    flags = new.flags,
                    monitoringMode = new.monitoringMode,
                    specificMotorErrorCode = new.specificMotorErrorCode,
                    specificShackleErrorCode = new.specificShackleErrorCode,
                    specificFlags = new.specificFlags,
                    serial = new.serial,
                    motorFlags = new.motorFlags,
                    rawAsHex = new.rawAsHex
                ) ?: new
                updateSession(id) { copy(lockStatus = update, lockStateTimestamp = timestamp2) }
            } else {
                updateSession(id) { copy(lockStatus = new, lockStateTimestamp = timestamp2) }
            }
        }
    }

    suspend fun setBluetoothEnabled(id: LockId, isEnabled: Boolean) {
        mutex.withLock {
            updateSession(id) { copy(isSyncing = isEnabled) }
        }
    }

    /** The name the bridge status sync sets one lock's bridge signal by (= [updateSignalStrength]). */
    suspend fun updateSignal(signalStrength: DeviceBluetoothSignalStrength) = updateSignalStrength(signalStrength)

    /**
     * Drops the bridge signal of each given lock, as when its bridge goes offline; the other
     * session fields stay.
     */
    suspend fun clearSignals(ids: List<LockId>) {
        mutex.withLock {
            ids.forEach { id ->
                updateSession(id) { copy(bridgeBluetoothSignalStrength = null) }
            }
        }
    }
}
