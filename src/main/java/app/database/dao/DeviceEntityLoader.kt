/*
 * Loads one lock's row from the Cfa3100DeviceEntity table and builds a Cfa3100DeviceEntity from
 * it, or returns null when no row matches. The invoke method binds the lock id and looks up every
 * column index by name before stepping. It then reads each column with a NULL check and converts
 * it: integers are narrowed to Int, millisecond counts become Instant, text becomes enums through
 * a local mapping or LockRelationsDaoImpl's string converters, and the auto-lock blob becomes
 * AutoLockTime. The use block closes the statement on every exit, including thrown errors.
 */
package app.database.dao

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DoorLatchTorque
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed
import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration
import java.time.Instant
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow

/**
 * The variant only changes how a missing lock id is treated. The queried table is the same for
 * every value.
 */
class DeviceEntityLoader(
  val lockId: LockId?,
  val converters: LockRelationsDaoImpl,
  val variant: Int,
) : Function1<SQLiteConnection, Cfa3100DeviceEntity?> {
  override fun invoke(_connection: SQLiteConnection): Cfa3100DeviceEntity? {
    val _sql: String = "SELECT  * FROM Cfa3100DeviceEntity WHERE id =?"
    return _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Variant 0 expects a non-null lock id, the others accept null
      val _tmpLockId: String? = if (variant == 0) lockId!!.value else lockId?.value
      if (_tmpLockId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _tmpLockId)
      }
      // Each lookup throws if the result lacks that column, so a schema missing any of these
      // twelve names fails before any row is read.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
      val _cursorIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
      val _cursorIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt,
          "lockTimeSyncedAt")
      val _cursorIndexOfDrivewayConfiguration: Int = getColumnIndexOrThrow(_stmt,
          "drivewayConfiguration")
      val _cursorIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt, "aliasName")
      val _cursorIndexOfDoorLatchHoldingTime: Int = getColumnIndexOrThrow(_stmt,
          "doorLatchHoldingTime")
      val _cursorIndexOfDoorLatchTorque: Int = getColumnIndexOrThrow(_stmt, "doorLatchTorque")
      val _cursorIndexOfDrivingSpeed: Int = getColumnIndexOrThrow(_stmt, "drivingSpeed")
      val _cursorIndexOfSignal: Int = getColumnIndexOrThrow(_stmt, "signal")
      val _cursorIndexOfKeyPanelConfiguration: Int = getColumnIndexOrThrow(_stmt,
          "keyPanelConfiguration")
      val _cursorIndexOfAutoLockTime: Int = getColumnIndexOrThrow(_stmt, "autoLockTime")
      // Only the first row that step yields is read. If step finds no row, the result is null.
      val _result: Cfa3100DeviceEntity? = if (_stmt.step()) {
        val _tmpId: LockId?
        val _tmp: String?
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_cursorIndexOfId)
        }
        _tmpId = _tmp?.let { LockId(it) }
        // A row whose id column is NULL is rejected with IllegalStateException instead of
        // producing an entity.
        if (_tmpId == null) {
          error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
        }
        val _tmpCrc: Int?
        if (_stmt.isNull(_cursorIndexOfCrc)) {
          _tmpCrc = null
        } else {
          // toInt keeps only the low 32 bits, so a stored 4294967297 becomes 1.
          _tmpCrc = _stmt.getLong(_cursorIndexOfCrc).toInt()
        }
        val _tmpLockTime: Instant?
        val _tmp_1: Long?
        if (_stmt.isNull(_cursorIndexOfLockTime)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfLockTime)
        }
        // Stored values are epoch milliseconds, e.g. 1500 becomes an Instant 1.5 seconds after the
        // epoch.
        _tmpLockTime = _tmp_1?.let { Instant.ofEpochMilli(it) }
        val _tmpLockTimeSyncedAt: Instant?
        val _tmp_2: Long?
        if (_stmt.isNull(_cursorIndexOfLockTimeSyncedAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_cursorIndexOfLockTimeSyncedAt)
        }
        _tmpLockTimeSyncedAt = _tmp_2?.let { Instant.ofEpochMilli(it) }
        val _tmpDrivewayConfiguration: DrivewayConfiguration?
        val _tmp_3: String?
        if (_stmt.isNull(_cursorIndexOfDrivewayConfiguration)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_cursorIndexOfDrivewayConfiguration)
        }
        _tmpDrivewayConfiguration = _tmp_3?.let {
          // Stored names map to enum constants with different names, e.g. "Maximum" gives
          // TravelFromTiltPosition. Any unlisted text, including "Automatic", falls back to
          // Automatic.
          when (it) {
            "DefaultDouble" -> DrivewayConfiguration.Automatic

            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition

            "Single" -> DrivewayConfiguration.MultiPointLocking

            else -> DrivewayConfiguration.Automatic
          }
        }
        val _tmpAliasName: String?
        if (_stmt.isNull(_cursorIndexOfAliasName)) {
          _tmpAliasName = null
        } else {
          _tmpAliasName = _stmt.getText(_cursorIndexOfAliasName)
        }
        val _tmpDoorLatchHoldingTime: Int?
        if (_stmt.isNull(_cursorIndexOfDoorLatchHoldingTime)) {
          _tmpDoorLatchHoldingTime = null
        } else {
          // This uses the same 32-bit narrowing as crc.
          _tmpDoorLatchHoldingTime = _stmt.getLong(_cursorIndexOfDoorLatchHoldingTime).toInt()
        }
        val _tmpDoorLatchTorque: DoorLatchTorque?
        if (_stmt.isNull(_cursorIndexOfDoorLatchTorque)) {
          _tmpDoorLatchTorque = null
        } else {
          // Only non-NULL text reaches the converter, so it never receives null from this method.
          _tmpDoorLatchTorque =
              LockRelationsDaoImpl.stringToDoorLatchTorque(_stmt.getText(_cursorIndexOfDoorLatchTorque))
        }
        val _tmpDrivingSpeed: DrivingSpeed?
        if (_stmt.isNull(_cursorIndexOfDrivingSpeed)) {
          _tmpDrivingSpeed = null
        } else {
          _tmpDrivingSpeed =
              LockRelationsDaoImpl.stringToDrivingSpeed(_stmt.getText(_cursorIndexOfDrivingSpeed))
        }
        val _tmpSignal: AcousticSignal?
        if (_stmt.isNull(_cursorIndexOfSignal)) {
          _tmpSignal = null
        } else {
          _tmpSignal = LockRelationsDaoImpl.stringToAcousticSignal(_stmt.getText(_cursorIndexOfSignal))
        }
        val _tmpKeyPanelConfiguration: KeyPanelConfiguration?
        if (_stmt.isNull(_cursorIndexOfKeyPanelConfiguration)) {
          _tmpKeyPanelConfiguration = null
        } else {
          _tmpKeyPanelConfiguration =
              LockRelationsDaoImpl.stringToKeyPanelConfiguration(_stmt.getText(_cursorIndexOfKeyPanelConfiguration))
        }
        val _tmpAutoLockTime: AutoLockTime?
        val _tmpBytes: ByteArray?
        if (_stmt.isNull(_cursorIndexOfAutoLockTime)) {
          _tmpBytes = null
        } else {
          _tmpBytes = _stmt.getBlob(_cursorIndexOfAutoLockTime)
        }
        // The raw blob goes whole to AutoLockTime's constructor. AutoLockTimeWriter with variant 0
        // stores a four-byte blob into this same column.
        _tmpAutoLockTime = _tmpBytes?.let { AutoLockTime(it) }
        // Columns that are NULL in the row stay null in the entity; only id must be present.
        Cfa3100DeviceEntity(
          id = _tmpId,
          crc = _tmpCrc,
          lockTime = _tmpLockTime,
          lockTimeSyncedAt = _tmpLockTimeSyncedAt,
          drivewayConfiguration = _tmpDrivewayConfiguration,
          aliasName = _tmpAliasName,
          doorLatchHoldingTime = _tmpDoorLatchHoldingTime,
          doorLatchTorque = _tmpDoorLatchTorque,
          drivingSpeed = _tmpDrivingSpeed,
          signal = _tmpSignal,
          keyPanelConfiguration = _tmpKeyPanelConfiguration,
          autoLockTime = _tmpAutoLockTime,
        )
      } else {
        null
      }
      _result
    }
  }
}
