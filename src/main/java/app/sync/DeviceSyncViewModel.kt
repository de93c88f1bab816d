/*
 * Pushes each lock session snapshot to the backend as an AccessoryUpdate and logs any failure
 * instead of throwing it. After onReady, session changes for this component's deviceId and any
 * signal on statusEvents are merged, debounced and conflated, then fed one at a time into
 * syncDevice. onSessionData calls syncDevice directly, with no debounce. syncDevice reads the
 * stored device entity to get its product, location and firmware, and builds the update from those
 * and the session data.
 */
package app.sync

import app.backend.BackendRepository
import app.database.dao.LockDeviceRepository
import app.database.ConfigureLockBlock
import app.device2.LockComponentBase
import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional.Present
import app.input.AccessoryUpdate
import app.input.AlarmState
import app.lock.mapping.LockSessionRepository
import timber.log.Timber
import app.productui.isLockProduct
import app.ui3.toProduct
import app.sync2.BackendLockStateUpdater
import app.util.AppConstants
import com.bravenex.ralsarix.core.dto.lock.LockSessionData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/**
 * Listens to lock session changes, pushes device updates to the backend
 * and logs sync failures.
 */
class DeviceSyncViewModel(
    private val apiClient: BackendRepository,
    private val updateLockStatusRawBackendUseCase: BackendLockStateUpdater,
    private val lockSessionRepository: LockSessionRepository,
    private val deviceDao: LockDeviceRepository
) : LockComponentBase(1) {

    // Extra triggers that re-sync the current lock session.
    private val statusEvents = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    /** [statusEvents] as other components of the lock ask for a re-sync (DeviceSyncController on disconnect). */
    val syncRequests: MutableSharedFlow<Unit> get() = statusEvents

    private suspend fun syncDevice(data: LockSessionData) {
        // Timeouts are reported like other failures; other cancellations propagate.
        val result = try {
            val deviceId = data.id
            // With no stored device, this return leaves syncDevice entirely, so nothing is sent
            // and nothing is logged.
            val deviceEntity = deviceDao.getDevice(deviceId) ?: return

            val product = deviceEntity.xlUser.serial.toProduct()
            val isLock = product.isLockProduct()
            val defaultLocation = AppConstants.defaultLocation
            val deviceLocation = deviceEntity.location
            // A null deviceLocation makes both comparisons false, so isDefaultLocation is false;
            // location is still null and is sent as Absent.
            val isDefaultLocation = deviceLocation?.lat == defaultLocation.lat &&
                deviceLocation?.lon == defaultLocation.lon

            // Location is sent only for lock products not at AppConstants.DEFAULT_LOCATION;
            // otherwise lat, lon and accuracy all go as Absent.
            val location = deviceLocation.takeIf { isLock && !isDefaultLocation }
            val lat: Double? = location?.lat
            val lon: Double? = location?.lon
            val locationAccuracy = location?.accuracy
            val isCharging = data.isCharging == true
            // A missing battery level is sent as 100, and a null isCharging is sent as false.
            val batteryLevel = data.batteryLevel ?: 100
            val abaFeatures = data.monitoringMode?.let(ConfigureLockBlock::toProtocolFeature)
            val firmwareVersion = deviceEntity.firmwareVersion

            val lockStatus = data.lockStatus
            val status = lockStatus?.lockState?.let(ConfigureLockBlock::toLockStatus)
            val serial = lockStatus?.getSerial()
            // A null lockStatus or a null isAlarm both report AlarmState.off.
            val alarmState = if (lockStatus?.isAlarm == true) AlarmState.on else AlarmState.off

            val updateInput = AccessoryUpdate(
                gpsAccuracy = if (locationAccuracy == null) Absent else Present(locationAccuracy.toDouble()),
                isCharging = isCharging,
                batteryLevel = batteryLevel,
                activeMode = if (abaFeatures == null) Absent else Present(abaFeatures),
                latitude = if (lat == null) Absent else Present(lat),
                longitude = if (lon == null) Absent else Present(lon),
                lockState = if (status == null) Absent else Present(status),
                lockStateRaw = if (serial == null) Absent else Present(serial),
                alarmState = alarmState,
                firmwareVersion = if (firmwareVersion == null) Absent else Present(firmwareVersion)
            )

            apiClient.synchronizeDevice(deviceId, updateInput)
            // The raw lock state goes out only after synchronizeDevice returns without throwing;
            // if that call throws, this step is skipped and the error is logged below.
            if (serial != null) {
                updateLockStatusRawBackendUseCase.updateBackendLockState(deviceId, serial)
            }
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // This catch must follow the timeout catch: TimeoutCancellationException is a
            // CancellationException, so with the order swapped, timeouts would be rethrown rather
            // than logged.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.tag("SynchronizeDevice")
            Timber.e(error, "Failed to sync device to backend")
        }
    }

    /** One session snapshot, as the session flow's collector hands it on (ScanResultHandler kind 2): synced like the others. */
    suspend fun onSessionData(data: LockSessionData) = syncDevice(data)

    override fun onReady() {
        // Triggers from statusEvents re-read the current session, skip a null one and do not check
        // accessories, while the first branch passes only sessions that have accessories.
        // debounce(3000) syncs only a value followed by 3 s of quiet: three updates within 1 s
        // give one sync, 3 s after the last. conflate keeps only the newest value while a sync is
        // running.
        scope.launch {
            merge(
                lockSessionRepository.selectLockDeviceFlow(deviceId).mapNotNull { device ->
                    device?.takeIf { it.accessories.isNotEmpty() }
                },
                statusEvents.mapNotNull { lockSessionRepository.selectLockDeviceFlow(deviceId).first() }
            )
                .debounce(3000L)
                .conflate()
                .collect { syncDevice(it) }
        }
    }

    companion object
}
