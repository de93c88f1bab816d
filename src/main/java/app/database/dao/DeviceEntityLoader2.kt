/*
 * Reads one Cfa4100DeviceEntity row by lock id from an SQLite connection and turns it into an
 * entity object. It returns null when no row matches. An instance is built with the id to look up,
 * a converter for the acoustic signal column and a variant that picks between two read paths, and
 * invoke is then called with an open connection. Both paths prepare the same SELECT, bind the id,
 * resolve every column index by name, step once, decode each column into its Kotlin type and close
 * the statement. They differ only in how a null lockId is handled when the id is bound.
 */
package app.database.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.xlockprotocol.dto.AcousticSignal
import com.bravenex.xlockprotocol.dto.AutoLockTime
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import java.time.Instant

/**
 * Callable object that holds the query parameters, so passing it a connection performs the lookup.
 * lockId and variant are fixed at construction, so an instance always runs the same lookup on
 * every call. converter is used only when the signal column is non-null.
 */
internal class DeviceEntityLoader2(
  public val lockId: LockId?,
  public val converter: CfaDeviceRepository,
  public val variant: Int,
) : Function1<SQLiteConnection, Cfa4100DeviceEntity?> {
  /**
   * Variant 0 requires a non-null lockId. Any other value of variant, including negative numbers,
   * takes the else path, which accepts a null lockId. Either path returns null when the query
   * yields no row, and either path throws when a column is missing from the result or the id
   * column holds NULL.
   */
  public override operator fun invoke(p1: SQLiteConnection): Cfa4100DeviceEntity? = when (variant) {
    0 -> {
      val _sql: String = "SELECT  * FROM Cfa4100DeviceEntity WHERE id =?"
      // The prepared statement is released in the finally block, so it is closed on success, when
      // no row is found and when binding or decoding throws.
      val _stmt: SQLiteStatement = p1.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The !! makes this path throw a NullPointerException before anything is bound if lockId
        // is null, and finally still closes the statement. A non-null LockId whose value is null
        // is bound as SQL NULL. In SQL, id = NULL is never true, so step finds no row and the
        // result is null.
        val _tmp: String? = lockId!!.value
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // Column indexes are looked up by name rather than taken from the order of SELECT *, so
        // the physical column order of the table does not matter. getColumnIndexOrThrow throws if
        // any of these fifteen columns is absent from the result, and this happens before step, so
        // it throws even when no row would match.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
        val _cursorIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
        val _cursorIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt,
            "lockTimeSyncedAt")
        val _cursorIndexOfDrivewayConfiguration: Int =
            getColumnIndexOrThrow(_stmt, "drivewayConfiguration")
        val _cursorIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt, "aliasName")
        val _cursorIndexOfDoorLatchHoldingTime: Int =
            getColumnIndexOrThrow(_stmt, "doorLatchHoldingTime")
        val _cursorIndexOfSignal: Int = getColumnIndexOrThrow(_stmt, "signal")
        val _cursorIndexOfAutoLockTime: Int = getColumnIndexOrThrow(_stmt, "autoLockTime")
        val _cursorIndexOfLedBrightnessLevel: Int =
            getColumnIndexOrThrow(_stmt, "ledBrightnessLevel")
        val _cursorIndexOfKeyTones: Int = getColumnIndexOrThrow(_stmt, "keyTones")
        val _cursorIndexOfButtonLock: Int = getColumnIndexOrThrow(_stmt, "buttonLock")
        val _cursorIndexOfButtonUnlock: Int = getColumnIndexOrThrow(_stmt, "buttonUnlock")
        val _cursorIndexOfButtonLockAndGo: Int =
            getColumnIndexOrThrow(_stmt, "buttonLockAndGo")
        val _cursorIndexOfLockAndGoDelayMs: Int =
            getColumnIndexOrThrow(_stmt, "lockAndGoDelayMs")
        // Only the first row produced by step is decoded. Any further rows are left unread before
        // the statement is closed.
        val _result: Cfa4100DeviceEntity?
        if (_stmt.step()) {
          val _tmpId: LockId
          val _tmp_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfId)
          }
          val _tmp_2: LockId?
          if (_tmp_1 == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = LockId(_tmp_1)
          }
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
          } else {
            _tmpId = _tmp_2
          }
          val _tmpCrc: Int?
          if (_stmt.isNull(_cursorIndexOfCrc)) {
            _tmpCrc = null
          } else {
            // Integer columns are read as 64-bit longs and narrowed with toInt, which keeps only
            // the low 32 bits. For example, a stored 4294967297 becomes 1. The same narrowing
            // applies to doorLatchHoldingTime, ledBrightnessLevel, the four flag columns and
            // lockAndGoDelayMs.
            _tmpCrc = _stmt.getLong(_cursorIndexOfCrc).toInt()
          }
          val _tmpLockTime: Instant?
          val _tmp_3: Long?
          if (_stmt.isNull(_cursorIndexOfLockTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfLockTime)
          }
          // Timestamps are stored as milliseconds since the Unix epoch, so a stored 1500 becomes
          // an Instant 1.5 seconds after the epoch. A NULL column stays a null Instant and is not
          // turned into the epoch itself.
          _tmpLockTime = _tmp_3?.let { Instant.ofEpochMilli(it) }
          val _tmpLockTimeSyncedAt: Instant?
          val _tmp_4: Long?
          if (_stmt.isNull(_cursorIndexOfLockTimeSyncedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfLockTimeSyncedAt)
          }
          _tmpLockTimeSyncedAt = _tmp_4?.let { Instant.ofEpochMilli(it) }
          val _tmpDrivewayConfiguration: DrivewayConfiguration?
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfDrivewayConfiguration)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfDrivewayConfiguration)
          }
          // Text is matched exactly and case-sensitively. "Single" yields MultiPointLocking and
          // "Maximum" yields TravelFromTiltPosition. Every other non-null string, such as the
          // lowercase "single", falls through to Automatic, so an unrecognised value is decoded as
          // Automatic and is never rejected.
          _tmpDrivewayConfiguration = when (_tmp_5) {
            null -> null
            "Single" -> DrivewayConfiguration.MultiPointLocking
            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
            else -> DrivewayConfiguration.Automatic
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
            _tmpDoorLatchHoldingTime = _stmt.getLong(_cursorIndexOfDoorLatchHoldingTime).toInt()
          }
          val _tmpSignal: AcousticSignal?
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfSignal)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfSignal)
          }
          // The signal text is decoded by the converter passed to the constructor. The converter
          // is called only for non-null text, so a NULL column gives a null signal without calling
          // it.
          _tmpSignal = if (_tmp_6 == null) null else converter.acousticSignalFromString(_tmp_6)
          val _tmpAutoLockTime: AutoLockTime?
          val _tmp_7: ByteArray?
          if (_stmt.isNull(_cursorIndexOfAutoLockTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getBlob(_cursorIndexOfAutoLockTime)
          }
          // The raw blob bytes are handed unchanged to the AutoLockTime constructor, and a NULL
          // blob gives a null field.
          _tmpAutoLockTime = _tmp_7?.let { AutoLockTime(it) }
          val _tmpLedBrightnessLevel: Int?
          if (_stmt.isNull(_cursorIndexOfLedBrightnessLevel)) {
            _tmpLedBrightnessLevel = null
          } else {
            _tmpLedBrightnessLevel = _stmt.getLong(_cursorIndexOfLedBrightnessLevel).toInt()
          }
          val _tmpKeyTones: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_cursorIndexOfKeyTones)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_cursorIndexOfKeyTones).toInt()
          }
          // Flags are stored as integers. 0 reads as false, any other value (1, but also 2 or -1)
          // reads as true, and NULL stays null, so the entity can tell unset apart from off.
          // Because the check runs after toInt, a stored 4294967296 narrows to 0 and reads as
          // false. LockSettingWriter writes these columns as 1 or 0.
          _tmpKeyTones = _tmp_8?.let { it != 0 }
          val _tmpButtonLock: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_cursorIndexOfButtonLock)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfButtonLock).toInt()
          }
          _tmpButtonLock = _tmp_9?.let { it != 0 }
          val _tmpButtonUnlock: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_cursorIndexOfButtonUnlock)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfButtonUnlock).toInt()
          }
          _tmpButtonUnlock = _tmp_10?.let { it != 0 }
          val _tmpButtonLockAndGo: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_cursorIndexOfButtonLockAndGo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_cursorIndexOfButtonLockAndGo).toInt()
          }
          _tmpButtonLockAndGo = _tmp_11?.let { it != 0 }
          val _tmpLockAndGoDelayMs: Int?
          if (_stmt.isNull(_cursorIndexOfLockAndGoDelayMs)) {
            _tmpLockAndGoDelayMs = null
          } else {
            _tmpLockAndGoDelayMs = _stmt.getLong(_cursorIndexOfLockAndGoDelayMs).toInt()
          }
          // Each decoded value is passed by parameter name, so reordering the constructor
          // parameters of the entity does not change the mapping. Nullable columns keep their
          // nulls.
          _result = Cfa4100DeviceEntity(
            id = _tmpId,
            crc = _tmpCrc,
            lockTime = _tmpLockTime,
            lockTimeSyncedAt = _tmpLockTimeSyncedAt,
            drivewayConfiguration = _tmpDrivewayConfiguration,
            aliasName = _tmpAliasName,
            doorLatchHoldingTime = _tmpDoorLatchHoldingTime,
            signal = _tmpSignal,
            autoLockTime = _tmpAutoLockTime,
            ledBrightnessLevel = _tmpLedBrightnessLevel,
            keyTones = _tmpKeyTones,
            buttonLock = _tmpButtonLock,
            buttonUnlock = _tmpButtonUnlock,
            buttonLockAndGo = _tmpButtonLockAndGo,
            lockAndGoDelayMs = _tmpLockAndGoDelayMs,
          )
        } else {
          // When no row matches, including when the bound id was NULL, the result is null and no
          // exception is thrown.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    else -> {
      // This path runs the same query and decoding as variant 0. The only difference in behaviour
      // is how the id parameter is bound.
      val _sql: String = "SELECT  * FROM Cfa4100DeviceEntity WHERE id =?"
      val _stmt: SQLiteStatement = p1.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // This path accepts a null lockId. The safe call yields null, SQL NULL is bound, no row
        // can satisfy id = NULL, and the method returns null instead of throwing.
        val _tmp: String? = lockId?.value
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        // These lookups must list the same fifteen columns as the variant 0 path. A column added
        // to the entity has to be resolved and decoded in both places, or the two variants build
        // different objects from the same row.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCrc: Int = getColumnIndexOrThrow(_stmt, "crc")
        val _cursorIndexOfLockTime: Int = getColumnIndexOrThrow(_stmt, "lockTime")
        val _cursorIndexOfLockTimeSyncedAt: Int = getColumnIndexOrThrow(_stmt,
            "lockTimeSyncedAt")
        val _cursorIndexOfDrivewayConfiguration: Int =
            getColumnIndexOrThrow(_stmt, "drivewayConfiguration")
        val _cursorIndexOfAliasName: Int = getColumnIndexOrThrow(_stmt, "aliasName")
        val _cursorIndexOfDoorLatchHoldingTime: Int =
            getColumnIndexOrThrow(_stmt, "doorLatchHoldingTime")
        val _cursorIndexOfSignal: Int = getColumnIndexOrThrow(_stmt, "signal")
        val _cursorIndexOfAutoLockTime: Int = getColumnIndexOrThrow(_stmt, "autoLockTime")
        val _cursorIndexOfLedBrightnessLevel: Int =
            getColumnIndexOrThrow(_stmt, "ledBrightnessLevel")
        val _cursorIndexOfKeyTones: Int = getColumnIndexOrThrow(_stmt, "keyTones")
        val _cursorIndexOfButtonLock: Int = getColumnIndexOrThrow(_stmt, "buttonLock")
        val _cursorIndexOfButtonUnlock: Int = getColumnIndexOrThrow(_stmt, "buttonUnlock")
        val _cursorIndexOfButtonLockAndGo: Int =
            getColumnIndexOrThrow(_stmt, "buttonLockAndGo")
        val _cursorIndexOfLockAndGoDelayMs: Int =
            getColumnIndexOrThrow(_stmt, "lockAndGoDelayMs")
        val _result: Cfa4100DeviceEntity?
        if (_stmt.step()) {
          val _tmpId: LockId
          val _tmp_1: String?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_cursorIndexOfId)
          }
          val _tmp_2: LockId?
          if (_tmp_1 == null) {
            _tmp_2 = null
          } else {
            _tmp_2 = LockId(_tmp_1)
          }
          if (_tmp_2 == null) {
            error("Expected NON-NULL 'com.bravenex.ralsarix.core.database.LockId', but it was NULL.")
          } else {
            _tmpId = _tmp_2
          }
          val _tmpCrc: Int?
          if (_stmt.isNull(_cursorIndexOfCrc)) {
            _tmpCrc = null
          } else {
            _tmpCrc = _stmt.getLong(_cursorIndexOfCrc).toInt()
          }
          val _tmpLockTime: Instant?
          val _tmp_3: Long?
          if (_stmt.isNull(_cursorIndexOfLockTime)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_cursorIndexOfLockTime)
          }
          _tmpLockTime = _tmp_3?.let { Instant.ofEpochMilli(it) }
          val _tmpLockTimeSyncedAt: Instant?
          val _tmp_4: Long?
          if (_stmt.isNull(_cursorIndexOfLockTimeSyncedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfLockTimeSyncedAt)
          }
          _tmpLockTimeSyncedAt = _tmp_4?.let { Instant.ofEpochMilli(it) }
          val _tmpDrivewayConfiguration: DrivewayConfiguration?
          val _tmp_5: String?
          if (_stmt.isNull(_cursorIndexOfDrivewayConfiguration)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_cursorIndexOfDrivewayConfiguration)
          }
          // This mapping must match the variant 0 path. If one mapping changes and the other does
          // not, the two variants decode the same stored string into different
          // DrivewayConfiguration values.
          _tmpDrivewayConfiguration = when (_tmp_5) {
            null -> null
            "Single" -> DrivewayConfiguration.MultiPointLocking
            "Maximum" -> DrivewayConfiguration.TravelFromTiltPosition
            else -> DrivewayConfiguration.Automatic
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
            _tmpDoorLatchHoldingTime = _stmt.getLong(_cursorIndexOfDoorLatchHoldingTime).toInt()
          }
          val _tmpSignal: AcousticSignal?
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfSignal)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfSignal)
          }
          // Here too the converter is called only for a non-null signal, so a converter that
          // throws on unknown text affects only rows where that text is present.
          _tmpSignal = if (_tmp_6 == null) null else converter.acousticSignalFromString(_tmp_6)
          val _tmpAutoLockTime: AutoLockTime?
          val _tmp_7: ByteArray?
          if (_stmt.isNull(_cursorIndexOfAutoLockTime)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getBlob(_cursorIndexOfAutoLockTime)
          }
          _tmpAutoLockTime = _tmp_7?.let { AutoLockTime(it) }
          val _tmpLedBrightnessLevel: Int?
          if (_stmt.isNull(_cursorIndexOfLedBrightnessLevel)) {
            _tmpLedBrightnessLevel = null
          } else {
            _tmpLedBrightnessLevel = _stmt.getLong(_cursorIndexOfLedBrightnessLevel).toInt()
          }
          val _tmpKeyTones: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_cursorIndexOfKeyTones)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_cursorIndexOfKeyTones).toInt()
          }
          // Decoding is the same as in variant 0: any non-zero value after narrowing reads as
          // true, and NULL stays null.
          _tmpKeyTones = _tmp_8?.let { it != 0 }
          val _tmpButtonLock: Boolean?
          val _tmp_9: Int?
          if (_stmt.isNull(_cursorIndexOfButtonLock)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getLong(_cursorIndexOfButtonLock).toInt()
          }
          _tmpButtonLock = _tmp_9?.let { it != 0 }
          val _tmpButtonUnlock: Boolean?
          val _tmp_10: Int?
          if (_stmt.isNull(_cursorIndexOfButtonUnlock)) {
            _tmp_10 = null
          } else {
            _tmp_10 = _stmt.getLong(_cursorIndexOfButtonUnlock).toInt()
          }
          _tmpButtonUnlock = _tmp_10?.let { it != 0 }
          val _tmpButtonLockAndGo: Boolean?
          val _tmp_11: Int?
          if (_stmt.isNull(_cursorIndexOfButtonLockAndGo)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_cursorIndexOfButtonLockAndGo).toInt()
          }
          _tmpButtonLockAndGo = _tmp_11?.let { it != 0 }
          val _tmpLockAndGoDelayMs: Int?
          if (_stmt.isNull(_cursorIndexOfLockAndGoDelayMs)) {
            _tmpLockAndGoDelayMs = null
          } else {
            _tmpLockAndGoDelayMs = _stmt.getLong(_cursorIndexOfLockAndGoDelayMs).toInt()
          }
          _result = Cfa4100DeviceEntity(
            id = _tmpId,
            crc = _tmpCrc,
            lockTime = _tmpLockTime,
            lockTimeSyncedAt = _tmpLockTimeSyncedAt,
            drivewayConfiguration = _tmpDrivewayConfiguration,
            aliasName = _tmpAliasName,
            doorLatchHoldingTime = _tmpDoorLatchHoldingTime,
            signal = _tmpSignal,
            autoLockTime = _tmpAutoLockTime,
            ledBrightnessLevel = _tmpLedBrightnessLevel,
            keyTones = _tmpKeyTones,
            buttonLock = _tmpButtonLock,
            buttonUnlock = _tmpButtonUnlock,
            buttonLockAndGo = _tmpButtonLockAndGo,
            lockAndGoDelayMs = _tmpLockAndGoDelayMs,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is also closed here when binding, column lookup or decoding throws, so
        // this path leaves no statement open.
        _stmt.close()
      }
    }
  }
}
