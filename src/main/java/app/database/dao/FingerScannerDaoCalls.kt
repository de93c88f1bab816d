package app.database.dao

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate

/*
 * The finger scanners' DAO under the name FingerScannerSync and AccessorySynchronizer use: the
 * DAO whose adapters write FingerScannerEntity rows (insert 17: INSERT OR REPLACE, update 20 by
 * id), with the reads and writes those callers make.
 */
typealias FingerScannerDao = LockDeviceRepository2

private const val FINGER_SCANNER_COLUMNS = "SELECT `id`,`serial`,`securityLevel` FROM `FingerScannerEntity`"

private fun SQLiteStatement.readFingerScanner() =
    FingerScannerEntity(AccessoryId(getText(0)), getText(1), getLong(2).toByte())

/** Every stored finger scanner. */
suspend fun FingerScannerDao.getAll(): List<FingerScannerEntity> =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        connection.prepare(FINGER_SCANNER_COLUMNS).use { stmt ->
            buildList { while (stmt.step()) add(stmt.readFingerScanner()) }
        }
    }

/** The stored finger scanner of [id], or null when there is none. */
suspend fun FingerScannerDao.raw(id: AccessoryId): FingerScannerEntity? =
    performSuspending(database, true, false) { connection: SQLiteConnection ->
        connection.prepare("$FINGER_SCANNER_COLUMNS WHERE `id` = ?").use { stmt ->
            stmt.bindText(1, id.value)
            if (stmt.step()) stmt.readFingerScanner() else null
        }
    }

/** Stores [entities], replacing the rows of the same ids. */
suspend fun FingerScannerDao.insertAll(entities: List<FingerScannerEntity>) {
    performSuspending(database, false, true) { connection: SQLiteConnection -> insertionBinder.insert(connection, entities) }
}

/** Writes the backend's fields of a stored finger scanner (its row is found by id). */
suspend fun FingerScannerDao.updateBackendField(update: FingerScannerBackendPartialUpdate) {
    performSuspending(database, false, true) { connection: SQLiteConnection -> statementAdapter.handle(connection, update) }
}

/** The backend's fields of a known finger scanner, written over its stored row. */
suspend fun FingerScannerDao.upsert(update: FingerScannerBackendPartialUpdate) = updateBackendField(update)

/** Stores the security level the finger scanner with [serial] was set to. */
suspend fun FingerScannerDao.setFingerScannerLevel(serial: String, level: Byte) {
    performSuspending(database, false, true, LockAccessQueries(level, serial))
}
