/*
 * Reconciles the fingerprints stored for a device with a supplied list, matching entries by id.
 * syncFingerprints reads the stored rows once and splits the given list into already-stored and
 * new entries. It also collects the stored rows absent from that list. Each group then goes to a
 * writer run through performSuspending on the DAO's database, and each call is awaited before the
 * next starts: stored entries first, then the new batch, then the absent rows.
 */
package app.ui.screens2

import app.database.dao.FingerprintRepository
import app.database.dao.FingerprintWriter
import app.database.dao.LockListWriter
import androidx.room.util.performSuspending
import com.bravenex.ralsarix.core.database.DeviceId
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

object FingerprintSync {
    const val ZERO = 0

    // Entries are matched by id: stored entries missing from the given list are removed,
    // given entries are written one by one if already stored, or as a batch if new.
    @JvmStatic
    suspend fun syncFingerprints(dao: FingerprintRepository, deviceId: DeviceId, fingerprints: ArrayList<FingerprintEntity>) {
        val localFingerprints = dao.queryForDevice(deviceId) as List<FingerprintEntity>
        val existingEntries = ArrayList<FingerprintEntity>()
        val newEntries = ArrayList<FingerprintEntity>()
        val deletedEntries = ArrayList<FingerprintEntity>()
        for (localItem in localFingerprints) {
            // Each stored row is found by a linear scan of the given list, so cost grows with the
            // product of both sizes. An empty given list puts every stored row into
            // deletedEntries.
            val found = fingerprints.any { it.id == localItem.id }
            if (!found) {
                deletedEntries.add(localItem)
            }
        }
        for (newItem in fingerprints) {
            val found = localFingerprints.any { it.id == newItem.id }
            if (found) {
                existingEntries.add(newItem)
            } else {
                newEntries.add(newItem)
            }
        }
        for (entry in existingEntries) {
            performSuspending(
                dao.database,
                false,
                true,
                FingerprintWriter(dao, entry, ZERO)
            )
        }
        performSuspending(
            dao.database,
            false,
            true,
            LockListWriter(dao, newEntries, 1)
        )
        performSuspending(
            dao.database,
            false,
            true,
            LockListWriter(dao, deletedEntries, ZERO)
        )
    }
}
