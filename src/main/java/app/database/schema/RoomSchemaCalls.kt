package app.database.schema

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection

/**
 * Room's TableInfo.Column in the argument order that the app's generated open delegate
 * (OpenHelperDelegate) writes: primary key position, origin, name, type, default, not null.
 */
fun columnInfo(
    primaryKeyPosition: Int,
    createdFrom: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

/** Room's schema check result in the delegate's argument order: the mismatch message, then whether it is valid. */
fun validationResult(expectedFoundMsg: String?, isValid: Boolean): RoomOpenDelegate.ValidationResult =
    RoomOpenDelegate.ValidationResult(isValid, expectedFoundMsg)

/** Reads a table's layout as the connection holds it (Room's TableInfo.read). */
object TableInfoReader {
    fun readTableInfo(connection: SQLiteConnection, tableName: String): TableInfo = TableInfo.read(connection, tableName)
}
