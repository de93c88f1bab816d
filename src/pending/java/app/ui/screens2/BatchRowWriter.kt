// Library copy (stays out of the build): Room's EntityInsertAdapter (insert without row ids); the DAOs use androidx.room.EntityInsertAdapter.
package app.ui.screens2

import app.database.sqlite.Connection
import androidx.sqlite.SQLiteStatement

/**
 * Same insert flow as RowWriter, but never queries the last inserted row id.
 */
abstract class BatchRowWriter {
	abstract fun bind(statement: SQLiteStatement,value: Any?)
	abstract fun getSql(): String
	open fun insertAll(connection: Connection, values: Iterable<Any?>?) {
		values ?: return
		connection.prepareStatement(getSql()).use {
			stmt ->
			for(value in values) {
				// Null elements are skipped without stepping.
				if(value == null) continue
				else bind(stmt,value)
				stmt.step()
				// Reset so the statement can be stepped again for the next value.
				stmt.reset()
			}
		}
	}
	open fun insert(connection: Connection,value: Any?) {
		if(value == null) return
		connection.prepareStatement(getSql()).use {
			stmt -> bind(stmt, value)
			stmt.step()
		}
	}
}
