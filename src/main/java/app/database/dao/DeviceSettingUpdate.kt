/*
 * Updates one integer column of the device row whose id equals the lock id, with the mode picking
 * the table and column. Every branch follows the same steps: prepare an UPDATE, bind the value as
 * a long to the first placeholder, bind the lock id as text or NULL to the second, step once and
 * close in finally. Nothing is returned, so the number of changed rows is not reported to the
 * caller.
 */
package app.database.dao

import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId

/**
 * Writes one integer setting to one device row, and the mode picks the table and column. Mode 0
 * writes Cfa3100DeviceEntity.doorLatchHoldingTime. Modes 1 to 3 write Cfa4100DeviceEntity
 * lockAndGoDelayMs, doorLatchHoldingTime and ledBrightnessLevel. Modes 4 to 6 write CylinderEntity
 * coupledForMs, ledBrightnessLevel and securityTimeoutMs. Mode 7 writes DeviceEntity batteryLevel,
 * 8 EveroxDeviceEntity soundVolume, and 9 LanlaVelEntity displayLightTime. Modes 10 and 11 write
 * SmartXDeviceEntity preAlarmDelayMs and preAlarmVolume.
 */
class DeviceSettingUpdate(val value: Int, val lockId: LockId?, val mode: Int) : Function1<SQLiteConnection, Unit> {
    /**
     * A lock id with no row in the chosen table, or a null lock id, leaves the database unchanged
     * and raises no error, so callers cannot tell a miss from a successful write.
     */
    override fun invoke(connection: SQLiteConnection) {
       // Modes match by exact value; any mode outside 0 to 11, including negatives, reaches the
       // else branch.
       when(mode){
           0 -> {
               val _stmt = connection.prepare("UPDATE Cfa3100DeviceEntity SET doorLatchHoldingTime =? WHERE id =?")
               try {
                   // Placeholder order is value first, then id, matching the two question marks in
                   // the SQL text.
                   var _argIndex = 1
                   // Widening Int to Long keeps sign and magnitude, so -1 is written as -1 and
                   // 2147483647 unchanged; the value is not range-checked against what the column
                   // means.
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   // Binding NULL here makes the WHERE clause id = NULL, which SQL never treats as
                   // true, so no row is updated.
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   // One step suffices because an UPDATE yields no result rows; its return value
                   // is ignored.
                   _stmt.step()
               } finally {
                   // Closing in finally frees the prepared statement even when bind or step
                   // throws, and the exception still propagates.
                   _stmt.close()
               }
           }
           // Modes 1 to 3 all address the same Cfa4100DeviceEntity row, so each call changes one
           // column and leaves the other two as they were.
           1 -> {
               val _stmt = connection.prepare("UPDATE Cfa4100DeviceEntity SET lockAndGoDelayMs =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           2 -> {
               // This column has the same name as the one written in mode 0 but belongs to another
               // table, so a lock stored only in Cfa3100DeviceEntity is unaffected by mode 2, and
               // a lock stored only in Cfa4100DeviceEntity is unaffected by mode 0.
               val _stmt = connection.prepare("UPDATE Cfa4100DeviceEntity SET doorLatchHoldingTime =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           3 -> {
               // CylinderEntity has a column of the same name, written by mode 5; the two tables
               // are updated independently.
               val _stmt = connection.prepare("UPDATE Cfa4100DeviceEntity SET ledBrightnessLevel =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           4 -> {
               // Modes 4 to 6 share the CylinderEntity row, each touching a single column.
               val _stmt = connection.prepare("UPDATE CylinderEntity SET coupledForMs =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           5 -> {
               val _stmt = connection.prepare("UPDATE CylinderEntity SET ledBrightnessLevel =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           6 -> {
               val _stmt = connection.prepare("UPDATE CylinderEntity SET securityTimeoutMs =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           7 -> {
               // This mode writes the DeviceEntity table rather than a model-specific one; the
               // extra spaces in the SQL text do not change how it is parsed.
               val _stmt = connection.prepare("UPDATE DeviceEntity SET  batteryLevel =? WHERE id = ?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           8 -> {
               // The SmartXDeviceEntity column of the same name is written by the else branch, not
               // by this mode.
               val _stmt = connection.prepare("UPDATE EveroxDeviceEntity SET soundVolume =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           9 -> {
               // The id matched here is the LanlaVelEntity id column, looked up with the same lock
               // id as every other mode.
               val _stmt = connection.prepare("UPDATE LanlaVelEntity SET displayLightTime =? WHERE id = ?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           10 -> {
               // Modes 10, 11 and the else branch all update the SmartXDeviceEntity row, each
               // through a different column.
               val _stmt = connection.prepare("UPDATE SmartXDeviceEntity SET preAlarmDelayMs =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           11 -> {
               val _stmt = connection.prepare("UPDATE SmartXDeviceEntity SET preAlarmVolume =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
           else -> {
               // Every unlisted mode lands here, so for example 12 or -1 writes SmartXDeviceEntity
               // soundVolume.
               val _stmt = connection.prepare("UPDATE SmartXDeviceEntity SET soundVolume =? WHERE id =?")
               try {
                   var _argIndex = 1
                   _stmt.bindLong(_argIndex, value.toLong())
                   _argIndex = 2
                   val _tmp = lockId?.value
                   if (_tmp == null) {
                       _stmt.bindNull(_argIndex)
                   } else {
                       _stmt.bindText(_argIndex, _tmp)
                   }
                   _stmt.step()
               } finally {
                   _stmt.close()
               }
           }
       }
    }
}
