package app.database.dao

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.AccessoryId
import com.bravenex.ralsarix.core.database.entity.FingerScannerEntity
import com.bravenex.ralsarix.core.database.partial.FingerScannerBackendPartialUpdate

/*
 * The finger scanners' DAO under the name FingerScannerSync and AccessorySynchronizer use: the
 * DAO whose adapters write FingerScannerEntity rows (insert 17: INSERT OR REPLACE, update 20 by
 * id), with the reads and writes those callers make.
 */
typealias FingerScannerDao = LockDeviceRepository2

/** Every stored finger scanner (DatabaseQueryFunction kind 8, SELECT * FROM FingerScannerEntity). */
@Suppress("UNCHECKED_CAST")
suspend fun FingerScannerDao.getAll(): List<FingerScannerEntity> =
    performSuspending(database, true, false, DatabaseQueryFunction(8)) as List<FingerScannerEntity>

/** The stored finger scanner of [id], or null when there is none ([LockDeviceRepository2.getById], AccessoryQuery2 selector 7). */
suspend fun FingerScannerDao.raw(id: AccessoryId): FingerScannerEntity? = getById(id)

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

/** Stores the security level the finger scanner with [serial] was set to ([LockDeviceRepository2.update]: LockAccessQueries(level, serial)). */
suspend fun FingerScannerDao.setFingerScannerLevel(serial: String, level: Byte) {
    update(serial, level)
}
