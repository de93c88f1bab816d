/*
 * Writes one boolean setting for a device row identified by lock id. The variant selects the table
 * and column to update, the enabled flag is stored as 1 or 0, and the text of the lock id is bound
 * as the row key. Every branch prepares its UPDATE on the passed connection, binds the two
 * parameters in order, steps once and closes the statement in finally. Variants 0 to 3 update
 * Cfa4100DeviceEntity columns that DeviceEntityLoader2 reads back as booleans, while variants 4 to
 * 7 and the fallback write to other device tables.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.LockId

/**
 * The variant picks the target column: 0 buttonLock, 1 buttonUnlock, 2 keyTones, 3
 * buttonLockAndGo, 4 movementDetection, 5 keyless, 6 isBridgeTwoStepEnabled, 7 magnetInstalled,
 * and any other number alarmEnabled.
 */
internal class LockSettingWriter(
  public val enabled: Boolean,
  public val lockId: LockId?,
  public val variant: Int,
) : Function1<SQLiteConnection, Unit> {
  public override operator fun invoke(p1: SQLiteConnection) {
    when (variant) {
      0 -> run {
        // true becomes 1 and false becomes 0. This is the encoding the loader decodes with it !=
        // 0. bindLong takes a Long, so the Int is widened.
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE Cfa4100DeviceEntity SET buttonLock =? WHERE id =?")
        try {
          // Parameter indexes start at 1 and follow the order of the ? placeholders: the value
          // first, then the id.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          // A null lockId, or a null value inside it, binds SQL NULL. Since id = NULL never
          // matches, the UPDATE then changes no row and raises no error.
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           // A single step executes the UPDATE. An id that matches nothing updates zero rows, and
           // the method returns without reporting how many rows changed.
           _stmt.step()
        } finally {
          // Closing in finally releases the statement even if binding or execution throws.
          _stmt.close()
        }
      }

      1 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE Cfa4100DeviceEntity SET buttonUnlock =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      2 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE Cfa4100DeviceEntity SET keyTones =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      3 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE Cfa4100DeviceEntity SET  buttonLockAndGo =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      4 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        // This branch updates CylinderEntity rather than Cfa4100DeviceEntity, so the write takes
        // effect only if the lock id has a row in that table.
        val _stmt: SQLiteStatement = p1.prepare("UPDATE CylinderEntity SET movementDetection =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      5 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        // Variants 5 and 6 both write to DeviceEntity, each setting a different column of the same
        // row.
        val _stmt: SQLiteStatement = p1.prepare("UPDATE DeviceEntity SET keyless = ? WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      6 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE DeviceEntity SET isBridgeTwoStepEnabled =? WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      7 -> run {
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE Fca4100DeviceEntity SET magnetInstalled =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }

      else -> run {
        // Any variant outside 0 to 7, including negative numbers, lands here and updates
        // SmartXDeviceEntity. A variant number not listed above therefore writes alarmEnabled
        // rather than failing.
        val _tmp: Int = if (enabled) 1 else 0
        val _stmt: SQLiteStatement = p1.prepare("UPDATE SmartXDeviceEntity SET alarmEnabled =? WHERE id =?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _tmp.toLong())
          _argIndex = 2
          val _tmp_1: String? = lockId?.value
          if (_tmp_1 == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindText(_argIndex, _tmp_1)
          }
           _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
