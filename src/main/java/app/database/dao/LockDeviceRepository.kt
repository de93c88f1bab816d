package app.database.dao

import app.account.ui.ThresholdUpdater
import androidx.room.RoomDatabase
import app.collection2.ActionDispatchLambda
import kotlinx.coroutines.flow.Flow
import androidx.room.coroutines.createFlow
import app.database.dao.EntityInsertionBinder
import app.database.dao.EntityStatementAdapter
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.dto.BasicDeviceDto
import com.bravenex.ralsarix.core.database.partial.DeviceLocationPartial
import androidx.room.util.appendPlaceholders
import java.time.Instant
import app.database.dao.DaoWriteAction2
import app.database.dao.DatabaseQueryFunction
import app.database.dao.LockSettingWriter
import app.database.dao.LockQueryTask

class LockDeviceRepository(
    val database: RoomDatabase
) {

    val primaryStore = EntityInsertionBinder(12)
    val secondaryStore = EntityInsertionBinder(13)
    val firstMapper = EntityStatementAdapter(17)
    val secondMapper = EntityStatementAdapter(18)
    val thirdMapper = EntityStatementAdapter(19)

    /**
     * Reads here pass (true, false) to runWithRetry, writes pass (false, true).
     */
    suspend fun deleteAll(): List<DeviceEntity> = performSuspending(database, true, false, DatabaseQueryFunction(5)) as List<DeviceEntity>

    suspend fun loadDevice(lockId: LockId) =
        performSuspending(database, true, false, LockQueryTask(14, lockId)) as DeviceEntity?

    /** The stored locks with one of these serials (id, name and serial), as a bridge's status refresh looks its locks up. */
    suspend fun getDevicesBySerials(list: List<String>): List<BasicDeviceDto> {
        // One placeholder is appended per serial, and the same list goes with the SQL to be bound.
        val builder = StringBuilder("SELECT device.id as lockId, device.name as lockName, device.xl_serial as lockSerial FROM DeviceEntity device WHERE xl_serial in (")
        appendPlaceholders(builder, list.size)
        val s = builder.append(")").toString()
        // Only devices whose xl_serial is in list are returned, with id, name and serial.
        return performSuspending(database, true, false, DaoWriteAction2(12, s, ArrayList(list))) as List<BasicDeviceDto>
    }

    suspend fun upsertDevice(entity: DeviceEntity) {
        // Writes the whole entity; saveLocation and the update methods touch selected columns
        // only.
        performSuspending(database, false, true, DaoWriteAction2(11, this, entity))
    }

    fun observeDevice(lockId: LockId): Flow<Any?> {
        val ss = arrayOf("DeviceEntity")
        // The flow watches only the DeviceEntity table, so writes to other tables do not trigger
        // it.
        return createFlow(database, false, ss, LockQueryTask(13, lockId))
    }

    /**
     * Every stored device, emitted again whenever the DeviceEntity table changes (AppViewModel's
     * location polling and wizard flag read it): the unfiltered DeviceEntity query, kind 3.
     */
    @Suppress("UNCHECKED_CAST")
    fun getAllFlow(): kotlinx.coroutines.flow.Flow<List<DeviceEntity>> =
        createFlow(database, false, arrayOf("DeviceEntity"), DatabaseQueryFunction(3) as (SQLiteConnection) -> List<DeviceEntity>)

    suspend fun deleteDevice(lockId: LockId) {
        performSuspending(database, false, true, LockQueryTask(12, lockId))
    }

    suspend fun updateFlag(lockId: LockId, flag: Boolean) {
        performSuspending(database, false, true, LockSettingWriter(flag, lockId, 5))
    }

    suspend fun updateBatteryLevel(lockId: LockId, level: Float) {
        performSuspending(database, false, true, ThresholdUpdater(level, lockId))
    }

    suspend fun updateLocation(lockId: LockId, address: String?, accuracy: Int?, latitude: Double?, longitude: Double?) {
        performSuspending(database, false, true, DeviceUpdateAction(address, latitude, longitude, accuracy, lockId, 0))
    }

    suspend fun saveLocation(partial: DeviceLocationPartial) {
        performSuspending(database, false, true, DaoWriteAction2(10, this, partial))
    }

    suspend fun updateStatusAt(lockId: LockId, status: String, instant: Instant) {
        performSuspending(database, false, true, ActionDispatchLambda(status, instant, lockId, 11))
    }

    suspend fun updateLogsReadAt(lockId: LockId, instant: Instant) {
        // Mode 0 writes logsReadAt; the instant is non-null, so that column is never cleared from
        // here.
        performSuspending(database, false, true, DeviceTimestampUpdate(instant, lockId, 0))
    }

    suspend fun updateName(lockId: LockId, name: String) {
        // Name updates pass the lockId and name together in one action.
        performSuspending(database, false, true, DeviceColumnUpdate(0, lockId, name))
    }

    /** Stores the lock's firmware version as read from the lock (DeviceColumnUpdate's kind 1). */
    suspend fun updateFirmware(lockId: LockId, firmware: String) {
        performSuspending(database, false, true, DeviceColumnUpdate(1, lockId, firmware))
    }

    /** Stores a device row built from the backend; an existing row with the same id is replaced. */
    suspend fun insert(entity: DeviceEntity) = upsertDevice(entity)

    /** The device row, or null for an unknown lock (the sync use cases' name for loadDevice). */
    suspend fun getDevice(lockId: LockId): DeviceEntity? = loadDevice(lockId)

    /** The device row as it changes; null while the lock is unknown. */
    @Suppress("UNCHECKED_CAST")
    fun getDeviceFlow(lockId: LockId): kotlinx.coroutines.flow.Flow<DeviceEntity?> =
        observeDevice(lockId) as kotlinx.coroutines.flow.Flow<DeviceEntity?>

    /** Stores the lock status hex the backend reported and when its lock state last changed. */
    suspend fun updateLockStatusBackend(lockId: LockId, timestampBackend: Instant, hex: String) =
        updateStatusAt(lockId, hex, timestampBackend)

    /** The stored device with this lock serial, or null when none is stored (the QR code check's duplicate test). */
    suspend fun getDeviceBySerialT(serial: String): DeviceEntity? {
        val id = performSuspending(database, true, false) { connection: SQLiteConnection ->
            connection.prepare("SELECT id FROM DeviceEntity WHERE xl_serial = ? LIMIT 1").use { statement ->
                statement.bindText(1, serial)
                if (statement.step()) statement.getText(0) else null
            }
        } ?: return null
        return getDevice(LockId(id))
    }

    /** [getDeviceBySerialT] under the name the form factor screen finds its lock's row by (LockScreenViewModel.fetchLockController). */
    suspend fun getDeviceBySerial(serial: String): DeviceEntity? = getDeviceBySerialT(serial)

    /** Remembers when the firmware check last found an update; stored as epoch milliseconds. */
    suspend fun updateFirmwareCheckedAt(lockId: LockId, checkedAt: Instant) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            connection.prepare("UPDATE DeviceEntity SET firmwareCheckedAt = ? WHERE id = ?").use { statement ->
                statement.bindLong(1, checkedAt.toEpochMilli())
                statement.bindText(2, lockId.value)
                statement.step()
            }
        }
    }

    /** Stores that the details sheet's pull animation was seen (LockQueryTask 15 sets the flag to 1). */
    suspend fun updateByLockId(lockId: LockId) {
        performSuspending(database, false, true, LockQueryTask(15, lockId))
    }

    companion object
}
