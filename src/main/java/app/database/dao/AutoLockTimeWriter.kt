/*
 * Sets the autoLockTime column of one lock's row in a device table, picked by variant. It packs an
 * AutoLockTime into a four-byte blob and binds that blob and the lock id to a prepared UPDATE.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.AutoLockTime
import androidx.sqlite.SQLiteConnection

class AutoLockTimeWriter(
  val autoLockTime: AutoLockTime?,
  val lockId: LockId?,
  val variant: Int,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    // Variant 0 updates the CFA3100 table, any other variant the CFA4100 table
    val _sql: String = when (variant) {
      0 -> "UPDATE Cfa3100DeviceEntity SET autoLockTime =? WHERE id =?"

      else -> "UPDATE Cfa4100DeviceEntity SET autoLockTime =? WHERE id =?"
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // The byte order is activeFlag, timeFromRaw, timeToRaw, timezoneOffsetRaw. A null
      // autoLockTime stores SQL NULL instead.
      val _tmpRawData: ByteArray? = autoLockTime?.let { _time ->
        byteArrayOf(_time.activeFlag, _time.timeFromRaw, _time.timeToRaw, _time.timezoneOffsetRaw)
      }
      if (_tmpRawData == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindBlob(_argIndex, _tmpRawData)
      }
      _argIndex = 2
      val _tmpLockId: String? = lockId?.value
      // A null id binds NULL, and since id = NULL is never true in SQL, no row changes.
      if (_tmpLockId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpLockId)
      }
      _stmt.step()
    }
  }
}
