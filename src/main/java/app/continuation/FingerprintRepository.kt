/*
 * Coordinates fingerprint enrollment, creation, renaming and deletion across a lock session
 * obtained through ComponentHost, a backend client, and two local DAOs for fingerprints and their
 * actions. Every operation runs inside runCatchingPreserve and returns a Result, and all but
 * cancelEnrollment and createFingerprint log failures through Timber. confirmFingerprintEnrollment
 * yields an on-device fingerprint id as a Byte, and createFingerprint takes such a Byte id to
 * register with the backend and store locally. Later renames and deletes look up the stored entity
 * by its string id and address the lock with its fingerprintIdOnDevice.
 */
package app.continuation

import app.backend.BackendRepository
import app.connection2.ComponentHost
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintDao
import app.ui3.ProductComposables
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity
import com.bravenex.xlockprotocol.dto.Fingerprint
import com.bravenex.xlockprotocol.dto.FingerprintActionType
import com.bravenex.xlockprotocol.dto.XLProduct
import com.bravenex.xlockprotocol.exception.XLException
import com.bravenex.xlockprotocol.exception.XLExceptionCodes
import app.continuation.CollectionCalls
import timber.log.Timber

class FingerprintRepository(
    val apiClient: BackendRepository,
    val fingerprintDao: FingerprintDao,
    val fingerprintActionListDao: FingerprintActionRepository,
) : ComponentHost() {

    suspend fun cancelEnrollment(): Result<Unit> = runCatchingPreserve {
        getComponent().getLockSession().cancelFingerprintEnrollment()
    }

    suspend fun confirmFingerprintEnrollment(
        accessLevel: Byte,
        mode: Byte,
    ): Result<Byte> = runCatchingPreserve {
        // The product is derived from the serial, and only SmartX6000AFP takes the list-comparison
        // path; every other product uses the Byte returned by the session's confirm call directly.
        val fingerprintResponse: Byte = if (ProductComposables.toProduct(this.getSerial2()) == XLProduct.SmartX6000AFP) {
            // For SmartX6000AFP: Capture fingerprint state before and after confirmation to find the new ID.
            val fingerprintsBeforeEnrollment: List<Fingerprint> = getSession().awaitSignal()
            this.getSession().confirmFingerprintEnrollment()
            val fingerprintsAfterEnrollment: List<Fingerprint> = getSession().awaitSignal()
            // Takes the last element of the difference between the two lists; when the difference
            // is empty, the id is null and require throws, failing the Result.
            val newFingerprint: Fingerprint? = CollectionCalls.lastOrNull(
                CollectionCalls.subtract(CollectionCalls.toSet(fingerprintsBeforeEnrollment), fingerprintsAfterEnrollment)
            )
            val assignedFingerprintId = newFingerprint?.id
            require(assignedFingerprintId != null) { "Failed to retrieve fingerprintId by using getFingerprintList and comparing fingerprints before and after confirmFingerprintEnrollment" }
            assignedFingerprintId.toByte()
        } else {
            this.getSession().confirmFingerprintEnrollment()
        }
        // The resolved id is sent together with the caller's access level and mode only after
        // enrollment is confirmed, so a failed confirmation never reaches this step.
        this.getSession().sendTriple(
            fingerprintResponse,
            accessLevel,
            mode
        )
        fingerprintResponse
    }.onFailure { e ->
        Timber.e(e, "Failed to confirm fingerprint enrollment $e")
    }

    suspend fun createFingerprint(
        fingerPrintId: Byte,
        name: String,
        accessLevel: Byte,
        mode: Byte
    ): Result<String> = runCatchingPreserve {
        val actionType = FingerprintActionType.Open
        // The backend's response string becomes the primary key of both local rows, so the
        // fingerprint and its action share one id.
        val response = apiClient.sendDeviceCommand(
            deviceId,
            fingerPrintId,
            name,
            accessLevel,
            mode,
            actionType
        )
        val fingerPrintEntity = FingerprintEntity(response, deviceId.value, fingerPrintId, name)
        val fingerPrintAction = FingerprintActionEntity(
            response,
            deviceId.value,
            fingerPrintEntity.id,
            mode,
            actionType.value,
        )

        // The fingerprint row is inserted before the action row that points at it through
        // fingerPrintEntity.id.
        fingerprintDao.insertFingerprint(fingerPrintEntity)
        fingerprintActionListDao.insertAction(fingerPrintAction)
        response
    }

    suspend fun deleteFingerprint(id: String): Result<Unit> = runCatchingPreserve {
        val entity = fingerprintDao
            .getFingerprint(id) ?: throw NullPointerException("Failed to retrieve fingerprint for ${getComponent()}")

        // The device is contacted first, so any error other than FingerprintNotFound aborts the
        // call before local or backend records are touched.
        try {
            this.getSession().deleteFingerprint(
                entity.fingerprintIdOnDevice
            )
        } catch (exception: XLException) {
            // A fingerprint already missing on the lock still counts as deleted, which lets the
            // local and backend cleanup below run.
            if (exception.code != XLExceptionCodes.FingerprintNotFound.code) {
                throw exception;
            }
        }

        fingerprintDao.deleteByKey(entity.id)
        fingerprintActionListDao.deleteAction(entity.id)
        apiClient.removeDevice(entity.id)
    }.onFailure { e ->
        Timber.e(e, "Failed to delete fingerprint!")
    }

    suspend fun startFingerprintEnrollment(request: Int): Result<Unit> = runCatchingPreserve {
        this.getComponent().getLockSession().startFingerprintEnrollment(request.toByte())
    }.onFailure { e ->
        Timber.e(e, "Failed to start fingerprint enrollment")
    }

    suspend fun updateFingerprintName(id: String, name: String): Result<Unit> = runCatchingPreserve {
        val entity = requireNotNull(fingerprintDao.getFingerprint(id)) {
            "Failed to retrieve fingerprint with id of $id"
        }

        // The lock is renamed first, so a device failure leaves the local row and the backend name
        // unchanged.
        this.getSession().sendStringCommand(entity.fingerprintIdOnDevice, name)
        fingerprintDao.renameFingerprint(id, name)
        apiClient.renameLock(id, name)
    }.onFailure { e ->
        Timber.e(e, "Failed to updateFingerprintName")
    }
}
