package app.util

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Column lookups of the generated DAO readers, under the name they call. */
object StatementColumns {
    /** The index of the result column [name] (Room's getColumnIndexOrThrow): a missing column throws. */
    @JvmStatic
    fun indexOf(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
