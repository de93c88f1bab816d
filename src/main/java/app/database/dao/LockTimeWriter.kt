/*
 * Stores lockTime and lockTimeSyncedAt into one lock's row, choosing among seven device tables by
 * variant. Both instants are stored as epoch milliseconds through a prepared UPDATE keyed by the
 * lock id.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId
import java.time.Instant
import androidx.sqlite.SQLiteConnection

class LockTimeWriter(
  val lockTime: Instant,
  val lockTimeSyncedAt: Instant,
  val lockId: LockId?,
  val variant: Int,
) : Function1<SQLiteConnection, Unit> {
  override fun invoke(_connection: SQLiteConnection) {
    // The variant selects the device table to update
    val _sql: String = when (variant) {
      0 -> "UPDATE Cfa3100DeviceEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      1 -> "UPDATE Cfa4100DeviceEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      2 -> "UPDATE CylinderEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      3 -> "UPDATE EveroxDeviceEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      4 -> "UPDATE Fca4100DeviceEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      5 -> "UPDATE LanlaVelEntity SET lockTime =?,lockTimeSyncedAt =? WHERE id =?"

      else -> "UPDATE SmartXDeviceEntity SET lockTime =?, lockTimeSyncedAt =? WHERE id = ?"
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // toEpochMilli drops sub-millisecond precision and throws ArithmeticException if the instant
      // lies beyond the long millisecond range.
      _stmt.bindLong(_argIndex, lockTime.toEpochMilli())
      _argIndex = 2
      _stmt.bindLong(_argIndex, lockTimeSyncedAt.toEpochMilli())
      _argIndex = 3
      val _tmpLockId: String? = lockId?.value
      // A null lockId binds NULL, so the UPDATE matches no row.
      if (_tmpLockId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpLockId)
      }
      _stmt.step()
    }
  }
}
