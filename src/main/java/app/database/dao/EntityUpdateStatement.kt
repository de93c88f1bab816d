/*
 * Holds two strings and an integer kind, and as a one-argument function performs one of several
 * single-column writes, or sets a Compose semantics description, depending on kind. Callers such
 * as AccessoryDao pass an instance to Room's performSuspending, which invokes it with the
 * connection. Kinds 0 to 5 each prepare, bind, step and close their own statement.
 */
package app.database.dao

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.sqlite.SQLiteConnection

class EntityUpdateStatement(
    val firstValue: String,
    val secondValue: String?,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kinds 0 to 5 treat value as a SQLiteConnection and run one UPDATE, with firstValue as the new
     * column value and secondValue as the row key. Any other kind casts value to SemanticsPropertyReceiver and passes
     * both joined with ", ".
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val connection = value as SQLiteConnection
                // use closes the statement even if binding or stepping throws. The first
                // placeholder gets the new value and the second the key: firstValue "1.2" with
                // secondValue "S1" sets firmware 1.2 on the rows with serial S1.
                connection.prepare("UPDATE AccessoryEntity SET firmware =? WHERE serial = ?").use { statement ->
                    statement.bindText(1, firstValue)
                    // secondValue!! throws NullPointerException before the step when no key is
                    // given, so kinds 0, 4 and 5 need a non-null key.
                    statement.bindText(2, secondValue!!)
                    statement.step()
                }
            }
            1 -> {
                val connection = value as SQLiteConnection
                connection.prepare("UPDATE CameraEntity SET name =? WHERE id = ?").use { statement ->
                    statement.bindText(1, firstValue)
                    // A null key binds NULL, and since id = NULL is never true in SQL, the UPDATE
                    // then changes no row.
                    if (secondValue == null) statement.bindNull(2) else statement.bindText(2, secondValue)
                    statement.step()
                }
            }
            2 -> {
                val connection = value as SQLiteConnection
                connection.prepare("UPDATE CameraEntity SET password =? WHERE id = ?").use { statement ->
                    statement.bindText(1, firstValue)
                    if (secondValue == null) statement.bindNull(2) else statement.bindText(2, secondValue)
                    statement.step()
                }
            }
            3 -> {
                val connection = value as SQLiteConnection
                connection.prepare("UPDATE CameraEntity SET firmwareVersion =? WHERE id = ?").use { statement ->
                    statement.bindText(1, firstValue)
                    if (secondValue == null) statement.bindNull(2) else statement.bindText(2, secondValue)
                    statement.step()
                }
            }
            4 -> {
                val connection = value as SQLiteConnection
                connection.prepare("UPDATE FingerprintEntity SET name =? WHERE id =?").use { statement ->
                    statement.bindText(1, firstValue)
                    statement.bindText(2, secondValue!!)
                    statement.step()
                }
            }
            5 -> {
                val connection = value as SQLiteConnection
                connection.prepare("UPDATE KeypadPinMappingEntity SET pin =? where id =?").use { statement ->
                    statement.bindText(1, firstValue)
                    statement.bindText(2, secondValue!!)
                    statement.step()
                }
            }
            else -> (value as SemanticsPropertyReceiver).contentDescription = firstValue + ", " + secondValue
        }
    }
}
