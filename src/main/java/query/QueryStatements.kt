package query

import androidx.room.util.appendPlaceholders
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The statement of a relation loader's `... IN (` query: one `?` per key is appended to [sql],
 * then [suffix], and the result is prepared on [connection]. The caller binds the keys in order.
 */
object QueryStatements {
    @JvmStatic
    fun prepareWithPlaceholders(sql: StringBuilder, count: Int, suffix: String, label: String?, connection: SQLiteConnection): SQLiteStatement {
        appendPlaceholders(sql, count)
        sql.append(suffix)
        return connection.prepare(sql.toString())
    }
}
