/*
 * Keeps the lock's geofences and tracking mode in line with backend data after the inherited user
 * and schedule sync runs. On an initial sync, syncUsersAndSchedules pushes the backend geofence
 * list into the lock and hands the backend device record to the tracking manager. Otherwise it
 * only checks the tracking mode against the locally stored device. syncGeofences compares the
 * lock's geofences with the backend list, then deletes, updates and creates them on the lock in
 * that order, and reports the lock-assigned ids of new entries to the backend. All lock access
 * goes through getComponent, which requires the inherited controller to be a LockEntityComponents.
 */
package app.sync

import app.accessory.sync2.LockEntityComponents
import app.accessory.sync2.LockSession
import app.backend.BackendRepository
import app.database.dao.AccessRepository
import app.database.dao.AccessUserDao
import app.database.dao.AccessoryRepository
import app.database.dao.BridgeDao2
import app.database.dao.BridgeRepository
import app.database.dao.LockDeviceRepository as DeviceDao
import app.database.dao.LockAccessUserRepository
import app.database.dao.SpliceDeviceDao
import app.di.ToggleState
import app.lanlavel.state.LanlaVelSetupState
import app.lock.mapping.LockSessionRepository
import app.navigation.ScreenNavigator
import app.settings.SettingsRepository
import app.sync.model.SynchronizationDataResponse
import app.sync2.BackendLockStateUpdater
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.xlock.readGeofenceList
import com.bravenex.xlockprotocol.dto.XLTrackingMode
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import timber.log.Timber
import java.util.concurrent.CancellationException

class GeofenceSync(
    appLifecycle: ToggleState,
    updateLockStatusRawBackendUseCase: BackendLockStateUpdater,
    accessUserDao: AccessRepository,
    deviceDao: DeviceDao,
    geofenceDao: BridgeDao2,
    lockAccessUserCrossRefDao: LockAccessUserRepository,
    lockAccessoryCrossRefDao: AccessoryRepository,
    lockBridgeCrossRefDao: BridgeRepository,
    scheduleDao: AccessUserDao,
    spliceDeviceDao: SpliceDeviceDao,
    appNavigator: ScreenNavigator,
    apiClient: BackendRepository,
    appSettingsStore: SettingsRepository,
    appResultHolder: LanlaVelSetupState,
    lockSessionRepository: LockSessionRepository
) : UserAndScheduleSync(
    appLifecycle, updateLockStatusRawBackendUseCase,
    accessUserDao, deviceDao, geofenceDao, lockAccessUserCrossRefDao, lockAccessoryCrossRefDao,
    lockBridgeCrossRefDao, scheduleDao, spliceDeviceDao, appNavigator, apiClient, appSettingsStore, appResultHolder, lockSessionRepository
) {
    /**
     * Keeps the DAO passed to the superclass so this class can read the stored device's tracking
     * mode.
     */
    val spliceDeviceDao2: SpliceDeviceDao = spliceDeviceDao

    override suspend fun syncUsersAndSchedules(
        initSync: Boolean,
        accessCode: Byte,
        userData: SynchronizationDataResponse
    ) {
        // The parent sync runs first, before any geofence or tracking-mode work.
        super.syncUsersAndSchedules(initSync, accessCode, userData)

        if (initSync) {
            syncGeofences(userData.geofenceEntities as ArrayList<GeofenceEntity>)
            getComponent().trackingManager.syncTrackingMode(userData.deviceBackend)
        } else {
            try {
                // Reads only the first emission of the stored device. Transport, a missing device
                // and a missing mode all fall back to AlarmTracking. For example, a stored
                // Transport yields AlarmTracking, while any other stored mode is used as is.
                val loudValue: XLTrackingMode = spliceDeviceDao2.observeDevice(lockId()).first()?.trackingMode?.let { mode ->
                    if (mode == XLTrackingMode.Transport) {
                        null
                    } else {
                        mode
                    }
                } ?: XLTrackingMode.AlarmTracking
                // The lock is written only when its current mode differs, so an unchanged mode
                // costs one read and no update.
                if (loudValue != getComponent().trackingManager.lockController.lockConnection().readTrackingMode()) {
                    getComponent().trackingManager.updateTrackingMode(loudValue)
                }
            } catch (e: TimeoutCancellationException) {
                // timeouts are ignored like any other failure
            } catch (e: CancellationException) {
                // TimeoutCancellationException is itself a CancellationException, so the earlier
                // clause catches and swallows it. Only other cancellations reach this rethrow and
                // pass to the caller.
                throw e
            } catch (e: Throwable) {
                // failures of the tracking mode sync are ignored
            }
        }
    }

    /**
     * Returns the checked component. getComponent calls the superclass version of this method, so
     * the two do not recurse into each other.
     */
    override fun getLockController(): LockSession {
        return getComponent()
    }

    /**
     * Backend entries are matched to lock entries only by idOnLock equal to geofenceId, and a null
     * idOnLock never matches in the delete or update checks. Example: the lock holds ids 1 and 2,
     * and the backend holds idOnLock 2 with changed data and idOnLock 5. Id 1 is deleted, 2 is
     * updated, and the entry with 5 is created and receives a new lock id.
     */
    suspend fun syncGeofences(backendGeofences: ArrayList<GeofenceEntity>) {
        val lockGeofences = getComponent().connection.readGeofenceList()
        // Each Timber.tag call applies only to the next log call, so the tag is set again before
        // every message.
        Timber.tag(logTag())
        Timber.d("Lock geofences $lockGeofences")
        Timber.tag(logTag())
        Timber.d("Backend geofences $backendGeofences")

        // case 1 - delete geofence
        val deleteGeofence = lockGeofences.filter { lockGeofence ->
            backendGeofences.none { it.idOnLock != null && it.idOnLock == lockGeofence.geofenceId }
        }
        // case 2 - update geofence
        val updatedGeofences = backendGeofences.filter { backendGeofence ->
            val lockGeofence = lockGeofences.firstOrNull { backendGeofence.idOnLock != null && backendGeofence.idOnLock == it.geofenceId }
            // Change detection compares the converted backend entry with the lock entry by their
            // equality, so any differing field triggers a full update.
            lockGeofence != null && backendGeofence.toXLGeofence() != lockGeofence
        }
        // case 3 - insert geofence
        val insertGeofences = backendGeofences.filter { backendGeofence ->
            lockGeofences.none { it.geofenceId == backendGeofence.idOnLock }
        }

        Timber.tag(logTag())
        Timber.d("Geofences to delete $deleteGeofence")
        Timber.tag(logTag())
        Timber.d("Geofences to update $updatedGeofences")
        Timber.tag(logTag())
        Timber.d("Geofences to create $insertGeofences")

        deleteGeofence.forEach { geofence ->
            getComponent().connection.deleteGeofenceJava(geofence.geofenceId)
        }
        updatedGeofences.forEach { geofence ->
            getComponent().connection.updateGeofenceJava(geofence.toXLGeofence())
        }
        insertGeofences.forEach { geofence ->
            Timber.tag(logTag())
            Timber.d("Inserting geofence into lock $geofence")
            val insertedGeofence = getComponent().connection.createGeofenceJava(geofence.toXLGeofence())
            Timber.tag(logTag())
            Timber.d("Inserted geofence lock id ${insertedGeofence.geofenceId}")
            // The lock-assigned id is stored on a copy and saved to the backend, so the next sync
            // matches this entry instead of creating it again.
            val upatedGeofence = geofence.copy(idOnLock = insertedGeofence.geofenceId).also {
                Timber.tag(logTag())
                Timber.d("Updating backend geofence with new inserted id $it")
            }
            apiClient.saveGeofence(upatedGeofence)
        }
    }

    override fun getComponent(): LockEntityComponents {
        val component = super.getLockController()
        // Throws a RuntimeException when the inherited controller is not a LockEntityComponents,
        // since the geofence and tracking calls need its connection and trackingManager.
        return if(component is LockEntityComponents) {
            component
        } else {
            throw RuntimeException("Component ${GeofenceSync::class.java.simpleName} is not initialized!")
        }
    }
}
