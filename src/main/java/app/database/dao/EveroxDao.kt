package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.database.model.DeviceWithEverox
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Room's access to the EveroxDeviceEntity table, the Everox settings of a lock that has a
 * DeviceEntity row under the same id. Whole rows go through the shared insert adapters (15:
 * INSERT OR REPLACE, 16: INSERT OR IGNORE), the sound volume through [DeviceSettingUpdate] (8)
 * and the device row through [LockQueryTask] (13).
 */
class EveroxDao(@JvmField val database: RoomDatabase) {
    /** INSERT OR REPLACE: a stored row of the same lock is replaced. */
    @JvmField val writer = EntityInsertionBinder(15)
    /** INSERT OR IGNORE: a stored row of the same lock is kept. */
    @JvmField val listWriter = EntityInsertionBinder(16)

    /** Adds the rows of new locks; a lock that already has a row keeps it. */
    suspend fun insert(vararg entities: EveroxDeviceEntity) {
        performSuspending(database, false, true) { connection -> listWriter.insert(connection, entities.asList()) }
    }

    /** Stores [entity], replacing the row of its lock if there is one. */
    suspend fun upsertDevice(entity: EveroxDeviceEntity) {
        performSuspending(database, false, true) { connection -> writer.insert(connection, entity) }
    }

    suspend fun updateSoundVolume(volume: Int, lockId: LockId) {
        performSuspending(database, false, true, DeviceSettingUpdate(volume, lockId, 8))
    }

    /** Emits every lock that has Everox settings, with them, again after each change of either table. */
    fun observeDevices(): Flow<List<DeviceWithEverox>> =
        createFlow(database, true, arrayOf("EveroxDeviceEntity", "DeviceEntity")) { connection ->
            val ids = connection.prepare("SELECT device.id FROM DeviceEntity device JOIN EveroxDeviceEntity everox ON everox.id = device.id").use { stmt ->
                buildList { while (stmt.step()) add(stmt.getText(0)) }
            }
            val everox = ArrayMap<String, EveroxDeviceEntity?>().apply { ids.forEach { put(it, null) } }
            saveMap(connection, everox)
            ids.mapNotNull { id ->
                val device = LockQueryTask(13, LockId(id)).invoke(connection) as DeviceEntity?
                val settings = everox[id]
                if (device != null && settings != null) DeviceWithEverox(device, settings) else null
            }
        }

    /**
     * Fills the values of [map] with the rows of its keys, in place. A key without a row keeps
     * its value; an empty map runs no query.
     */
    fun saveMap(connection: SQLiteConnection, map: ArrayMap<String, EveroxDeviceEntity?>) {
        if (map.isEmpty()) return
        val sql = StringBuilder("SELECT `id`,`crc`,`lockTime`,`lockTimeSyncedAt`,`soundVolume` FROM `EveroxDeviceEntity` WHERE `id` IN (")
        appendPlaceholders(sql, map.size)
        sql.append(")")
        connection.prepare(sql.toString()).use { stmt ->
            map.keys.forEachIndexed { index, key -> stmt.bindText(index + 1, key) }
            while (stmt.step()) {
                val id = stmt.getText(0)
                if (!map.containsKey(id)) continue
                map[id] = EveroxDeviceEntity(
                    id = LockId(id),
                    crc = if (stmt.isNull(1)) null else stmt.getLong(1).toInt(),
                    lockTime = if (stmt.isNull(2)) null else Instant.ofEpochMilli(stmt.getLong(2)),
                    lockTimeSyncedAt = if (stmt.isNull(3)) null else Instant.ofEpochMilli(stmt.getLong(3)),
                    soundVolume = if (stmt.isNull(4)) null else stmt.getLong(4).toInt(),
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
