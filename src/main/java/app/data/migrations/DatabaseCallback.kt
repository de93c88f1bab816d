/*
 * Runs the cleanup chosen by version after Room's automatic migration. Version 1 empties a fixed
 * list of device, access and log tables, and any other value moves the unlocked value of matching
 * devices into opened. The private helper runs batches of statements in order, and the companion
 * looks up cursor columns.
 */
package app.data.migrations

import android.database.Cursor
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseCallback(val version: Int) : AutoMigrationSpec {

    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        when (version) {
            1 -> {
                // Each DELETE has no WHERE, so every listed table loses all its rows while the
                // table itself stays.
                db.execSQL("DELETE FROM CylinderEntity")
                db.execSQL("DELETE FROM SpliceDeviceEntity")
                db.execSQL("DELETE FROM SmartXDeviceEntity")
                CommonUtils.executeSqlAll(
                    db,
                    "DELETE FROM HomeTecDeviceEntity",
                    "DELETE FROM LanlaVelPinMappingEntity",
                    "DELETE FROM ButtonConfigEntity",
                    "DELETE FROM LanlaVelEntity",
                )
                CommonUtils.executeSqlAll(
                    db,
                    "DELETE FROM AbusDeviceEntity",
                    "DELETE FROM DeviceEntity",
                    "DELETE FROM ScheduleEntity",
                    "DELETE FROM AccessUser",
                )
                CommonUtils.executeSqlAll(
                    db,
                    "DELETE FROM LogEntity",
                    "DELETE FROM HandTransmitterEntity",
                    "DELETE FROM SmartXHandTransmitterEntity",
                    "DELETE FROM PairedAccessoryEntity",
                )
                CommonUtils.executeSqlAll(
                    db,
                    "DELETE FROM KeypadEntity",
                    "DELETE FROM FingerScannerEntity",
                    "DELETE FROM KeypadPinMappingEntity",
                    "DELETE FROM FingerprintActionEntity",
                )
                CommonUtils.executeSqlAll(
                    db,
                    "DELETE FROM FingerprintEntity",
                    "DELETE FROM AccessoryScheduleEntity",
                    "DELETE FROM AccessoryEntity",
                    "DELETE FROM CollectionEntity",
                )
            }
            else -> {
                // Visits only devices whose xl_serial contains AB0209, and use closes the cursor
                // even if an update throws.
                db.query("SELECT * FROM DeviceEntity WHERE xl_serial LIKE '%AB0209%'").use { cursor ->
                while (cursor.moveToNext()) {
                    // Each device id updates the OperationDataEntity row with that id. SQLite
                    // reads unlocked from the old row, so opened gets its value before unlocked is
                    // set to NULL.
                    db.execSQL(
                        "UPDATE OperationDataEntity SET opened = unlocked, unlocked = NULL, locked = NULL WHERE id = ?",
                        arrayOf(cursor.getString(cursor.getColumnIndex("id"))),
                    )
                }
                }
            }
        }
    }

    /** Runs the given statements in order on one database. */
    private object CommonUtils {
        /**
         * An empty statements list runs nothing, and a failing statement throws so the rest are
         * skipped.
         */
        fun executeSqlAll(db: SupportSQLiteDatabase, vararg statements: String) = statements.forEach(db::execSQL)
    }

    companion object {
        /** Looks up a column, falling back to its backtick-quoted name. */
        @JvmStatic
        fun findColumn(cursor: Cursor, name: String): Int {
            // A result of -1 from getColumnIndex triggers the quoted retry, which throws if that
            // name is absent too.
            val i = cursor.getColumnIndex(name)
            if (i >= 0) return i
            return cursor.getColumnIndexOrThrow("`$name`")
        }
    }
}
