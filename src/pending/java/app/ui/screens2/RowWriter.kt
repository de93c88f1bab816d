// Library copy (stays out of the build): Room's EntityInsertAdapter (insert with last row id); the DAOs use androidx.room.EntityInsertAdapter.
package app.ui.screens2

import app.database.sqlite.Connection
import androidx.sqlite.SQLiteStatement
import app.ui3.lastInsertRowId

/**
 * Writes rows through a prepared statement and queries the connection's last inserted row after each row.
 */
abstract class RowWriter {
	abstract fun bind(statement: SQLiteStatement,value: Any?)
	abstract fun getSql(): String
	open fun insert(connection: Connection,value: Any?) {
		// A null value prepares no statement and inserts nothing.
		if(value == null) return
		connection.prepareStatement(getSql()).use {
			stmt -> bind(stmt, value)
			stmt.step()
		}
		connection.lastInsertRowId()
	}
	open fun insertAll(connection: Connection,values: Iterable<Any?>?) {
		values ?: return
		connection.prepareStatement(getSql()).use {
			stmt ->
			for(value in values) {
				// Null elements are skipped without stepping, so they add no row.
				if(value == null) continue
				else bind(stmt, value)
				stmt.step()
				// Reset lets the same prepared statement run again for the next value.
				stmt.reset()
				connection.lastInsertRowId()
			}
		}
	}
}
