/*
 * Keeps geofences in step across the lock (through lockController.session()), the backend
 * (apiClient) and the local geofenceDao, in that order for each write. Lock failures are logged
 * and swallowed, so the lock can miss a change that the backend and database still record. Delete
 * and update tolerate a backend BAD_REQUEST; any other backend error stops the call before the
 * database step. Creation passes ids forward: the lock's id goes into the entity sent to the
 * backend, and the backend's returned id into the row inserted locally.
 */
package app.geofence

import app.backend.BackendRepository
import app.database.dao.BridgeDao2
import app.database.dao.check
import app.database.dao.deleteGeofenceById
import app.database.dao.insertGeofence
import app.database.dao.saveGeofence
import app.device2.LockComponentBase
import com.bravenex.ralsarix.core.database.entity.GeofenceEntity
import com.bravenex.ralsarix.core.database.entity.GeofenceId
import com.bravenex.ralsarix.network.exception.BackendApiException
import com.bravenex.xlock.createGeofenceSuspend
import com.bravenex.xlock.deleteGeofenceSuspend
import com.bravenex.xlock.updateGeofenceSuspend

class GeofenceSync(
    val geofenceDao: BridgeDao2,
    private val apiClient: BackendRepository,
) : LockComponentBase(1) {
    suspend fun deleteGeofence(
        deviceId: Byte?,
        geofenceId: GeofenceId,
    ) {
        // With a null deviceId the lock step is skipped, but the backend and local deletes still
        // run.
        if (deviceId != null) {
            runCancellableCatchingException {
                deleteGeofenceSuspend(lockController.session(), deviceId)
            }.onFailure {
                logger.error(it, "Failed to delete geofence $deviceId from device")
            }
        }
        try {
            apiClient.deleteGeofence(geofenceId)
        } catch (ex: BackendApiException) {
            // Only BAD_REQUEST responses are tolerated
            if (ex.errorCode != "BAD_REQUEST") {
                throw ex
            }
        }
        // Reached only when the backend delete succeeded or failed with BAD_REQUEST, so the local
        // row survives any other backend error.
        geofenceDao.deleteGeofenceById(geofenceId.id)
    }

    suspend fun updateGeofence(geofence: GeofenceEntity): GeofenceEntity {
        runCancellableCatchingException {
            updateGeofenceSuspend(lockController.session(), geofence.toXLGeofence())
        }.onFailure {
            logger.error(it, "Failed to update geofence on device")
        }
        try {
            apiClient.saveGeofence(geofence)
        } catch (ex: BackendApiException) {
            // Only BAD_REQUEST responses are tolerated
            if (ex.errorCode != "BAD_REQUEST") {
                throw ex
            }
        }
        // Runs after the backend save, so a backend error other than BAD_REQUEST leaves the local
        // row unchanged.
        geofenceDao.saveGeofence(geofence)
        return geofence
    }

    suspend fun createGeofence(geofence: GeofenceEntity): GeofenceEntity {
        logger.debug("Creating geofence $geofence")
        // Returns 0 if the lock fails, and creation carries on with that id.
        val deviceId = createGeofenceOnDevice(geofence)
        logger.debug("Created geofence id on lock $deviceId")
        val create = geofence.copy(deviceId = deviceId)
        // Nothing here tolerates a backend error, so a failure leaves no local row even though the
        // lock may already hold the geofence.
        val createdGeofence = apiClient.createGeofence(create)

        logger.debug("Created geofence id on backend $createdGeofence")
        val geofenceWithId = create.copy(geofenceId = createdGeofence)
        geofenceDao.insertGeofence(geofenceWithId)
        return geofenceWithId
    }

    // Falls back to id 0 when the lock fails to create the geofence
    suspend fun createGeofenceOnDevice(geofence: GeofenceEntity): Byte {
        return runCancellableCatchingException {
            lockController.session().createGeofenceSuspend(geofence.toXLGeofence()).id
        }.onFailure {
            logger.error(it, "Failed to create geofence on device")
        }.getOrDefault(0)
    }

    @JvmName("syncGeofences")
    suspend fun syncGeofences(): Result<Unit> = runCancellableCatchingException {
        apiClient.getGeofences(lockId).also {
            check(geofenceDao, lockId, it)
        }
    }
}
