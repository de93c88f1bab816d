/*
 * Runs one Room schema step on the camera tables, picked by variant: 0 adds the lock–camera link
 * table, 1 rebuilds CameraEntity with a features column, and other values add onboardingCompleted.
 */
package app.data.migrations

import androidx.sqlite.SQLiteConnection
import androidx.room.migration.Migration
import androidx.sqlite.execSQL

/** Camera schema steps; [variant] selects which step runs. */
class CameraDatabaseMigration(
    startVersion: Int,
    endVersion: Int,
    val variant: Int,
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        when (variant) {
            // The composite key keeps each camera and lock pair only once, and IF NOT EXISTS lets
            // the step run when the table already exists.
            0 -> connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `LockCameraCrossRef` " +
                    "(`lockId` TEXT NOT NULL, `cameraId` TEXT NOT NULL, " +
                    "PRIMARY KEY(`cameraId`, `lockId`))"
            )
            1 -> {
                // A temporary name is used because the old table still holds the rows that must be
                // copied.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `_new_CameraEntity` " +
                        "(`id` TEXT NOT NULL, `name` TEXT NOT NULL, `did` TEXT NOT NULL, " +
                        "`password` TEXT NOT NULL, `firmwareVersion` TEXT, `model` TEXT NOT NULL, " +
                        "`wanIp` TEXT, `lanIp` TEXT DEFAULT NULL, " +
                        "`features` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))"
                )
                // features is left out of the copy, so each copied row takes that column's
                // declared default.
                connection.execSQL(
                    "INSERT INTO `_new_CameraEntity` (`id`,`name`,`did`,`password`," +
                        "`firmwareVersion`,`model`,`wanIp`,`lanIp`) SELECT `id`,`name`,`did`," +
                        "`password`,`firmwareVersion`,`model`,`wanIp`,`lanIp` FROM `CameraEntity`"
                )
                // The drop only comes after the copy so the rows survive, and the rename then
                // reuses the freed name.
                connection.execSQL("DROP TABLE `CameraEntity`")
                connection.execSQL("ALTER TABLE `_new_CameraEntity` RENAME TO `CameraEntity`")
            }
            else -> connection.execSQL(
                "ALTER TABLE `CameraEntity` ADD COLUMN " +
                    "`onboardingCompleted` INTEGER NOT NULL DEFAULT 1"
            )
        }
    }
}
