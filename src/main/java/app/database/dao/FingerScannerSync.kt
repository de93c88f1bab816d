/*
 * Syncs stored finger scanners with a backend accessory list: stored rows are read once, each
 * accessory with a scanner is matched by id and queued for a partial update or an insert, then
 * updates run one by one before one batch insert.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.entity.fromBackend
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate
import com.bravenex.ralsarix.core.database.partial.fromBackend
import com.bravenex.ralsarix.core.dto.accessory.BackendAccessoryDetails
import timber.log.Timber

// Known scanners get a partial update, unknown ones are inserted.
suspend fun FingerScannerDao.updateFromBackend(accessoryList: ArrayList<BackendAccessoryDetails>) {
    val currentFingerScanners = getAll()

    val updateList = mutableListOf<FingerScannerBackendPartialUpdate>()
    val insertList = mutableListOf<FingerScannerEntity>()

    for (b in accessoryList) {
        val fb = b.fingerScanner
        // Accessories without a scanner are skipped, so they are neither inserted nor updated.
        if (fb == null) {
            Timber.d("Finger scanner entity is null passed to updateFromBackend!")
            continue
        }
        // Matching compares the accessory id, not a scanner field, with each stored id.
        val current =
            currentFingerScanners.firstOrNull { b.id == it.id }
        if (current == null) {
            insertList.add(FingerScannerEntity.fromBackend(fb))
        } else {
            updateList.add(FingerScannerBackendPartialUpdate.fromBackend(fb))
        }
    }

    for (updateEntity in updateList) {
        updateBackendField(updateEntity)
    }

    insertAll(insertList)
}
