package app.continuation

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.database.dao.FingerprintActionRepository
import app.database.dao.FingerprintRepository as FingerprintDao
import com.bravenex.ralsarix.core.database.entity.FingerprintActionEntity
import com.bravenex.ralsarix.core.database.entity.FingerprintEntity

// The fingerprint DAO calls FingerprintRepository (the lock's fingerprint component) makes, over
// the two Room DAOs it is given.

/** The stored fingerprint with this key, or null when there is none (a read outside a transaction). */
suspend fun FingerprintDao.getFingerprint(id: String): FingerprintEntity? =
    performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM FingerprintEntity WHERE id = ?").use { statement ->
            statement.bindText(1, id)
            if (!statement.step()) {
                null
            } else {
                FingerprintEntity(
                    statement.getText(getColumnIndexOrThrow(statement, "id")),
                    statement.getText(getColumnIndexOrThrow(statement, "deviceId")),
                    statement.getLong(getColumnIndexOrThrow(statement, "fingerprintIdOnDevice")).toByte(),
                    statement.getText(getColumnIndexOrThrow(statement, "name")),
                )
            }
        }
    }

/**
 * Stores the fingerprint's action row (the repository's own insert, written through its binders;
 * Kotlin sees the Java DAO's continuation-taking methods as suspend functions).
 */
suspend fun FingerprintActionRepository.insertAction(action: FingerprintActionEntity) {
    insert(action)
}

/**
 * Deletes the action row with this key. A fingerprint's action is stored under the fingerprint's
 * own id (FingerprintRepository.createFingerprint), so the fingerprint's key removes its action.
 */
suspend fun FingerprintActionRepository.deleteAction(id: String) {
    delete(id)
}
