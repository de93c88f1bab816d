package app.database.dao

import androidx.collection.ArrayMap
import androidx.room.coroutines.createFlow
import app.database.model.DeviceWithCfa3100
import app.database.model.DeviceWithCfa4100
import app.database.model.DeviceWithCylinder
import app.database.model.DeviceWithFca4100
import app.database.model.DeviceWithLanlaVel
import app.database.model.DeviceWithSmartX
import app.database.model.DeviceWithSplice
import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity
import kotlinx.coroutines.flow.Flow

/*
 * The device DAOs of the lock families under the names their callers use (DeviceLockRepository,
 * ConfigureLockBlock, LanlaVelSync, the device query lambdas); ComponentProvider's binding 57
 * hands exactly these instances to DeviceLockRepository.
 */
typealias Cfa3100DeviceDao = LockRelationsDaoImpl
typealias DeviceRepository = LockRelationsDaoImpl
typealias Cfa4100DeviceDao = LockDao
typealias CfaDeviceRepository = LockDao
typealias Fca4100DeviceDao = LockDaoImpl
typealias LanlaVelDao = LockAccessDao
typealias CylinderDao = LockRelatedDao

/** The tables a device-with-relations list is read from: a change to any of them re-runs the query. */
private fun relationTables(deviceTable: String) =
    arrayOf("LockBridgeCrossRef", "ObteLioEntity", "LockAccessUserCrossRef", deviceTable, "DeviceEntity")

/** Every lock that has Cfa3100 settings, with them and its bridge and user links, again after each change. */
@Suppress("UNCHECKED_CAST")
fun Cfa3100DeviceDao.observeDevices(): Flow<List<DeviceWithCfa3100>> =
    createFlow(database, true, relationTables("Cfa3100DeviceEntity")) { DeviceWithCfa3100Loader(this, 0).invoke(it) as List<DeviceWithCfa3100> }

/** Every lock that has Cfa4100 settings, with them and its bridge and user links, again after each change. */
@Suppress("UNCHECKED_CAST")
fun Cfa4100DeviceDao.observeDevices(): Flow<List<DeviceWithCfa4100>> =
    createFlow(database, true, relationTables("Cfa4100DeviceEntity")) { DeviceWithCfaQuery(this, 0).invoke(it) as List<DeviceWithCfa4100> }

/** Every lock that has Fca4100 settings, with them and its bridge and user links, again after each change. */
@Suppress("UNCHECKED_CAST")
fun Fca4100DeviceDao.observeDevices(): Flow<List<DeviceWithFca4100>> =
    createFlow(database, true, relationTables("Fca4100DeviceEntity")) { DeviceWithFca4100Query(this, 0).invoke(it) as List<DeviceWithFca4100> }

/** Every lock that has LanlaVel settings, with them and its bridge and user links, again after each change. */
@Suppress("UNCHECKED_CAST")
fun LanlaVelDao.observeDevices(): Flow<List<DeviceWithLanlaVel>> =
    createFlow(database, true, relationTables("LanlaVelEntity")) { DeviceLanlaVelReader(this, 0).invoke(it) as List<DeviceWithLanlaVel> }

/**
 * Every lock that has a cylinder row, with it and its bridge and user links, again after each
 * change. A device row is read by [LockQueryTask] (13), the relations by the DAO's bulk loaders.
 */
fun CylinderDao.observeDevices(): Flow<List<DeviceWithCylinder>> =
    createFlow(database, true, relationTables("CylinderEntity")) { connection ->
        val ids = deviceIdsWith(connection, "CylinderEntity")
        val cylinders = ArrayMap<String, CylinderEntity?>()
        val lockBridges = ArrayMap<String, MutableList<Any>>()
        val wifiBridges = ArrayMap<String, MutableList<Any>>()
        val accessUsers = ArrayMap<String, MutableList<Any>>()
        ids.forEach { id ->
            cylinders[id] = null
            lockBridges.getOrPut(id) { ArrayList() }
            wifiBridges.getOrPut(id) { ArrayList() }
            accessUsers.getOrPut(id) { ArrayList() }
        }
        loadCylinders(connection, cylinders)
        loadLockBridges(connection, lockBridges)
        loadWifiBridges(connection, wifiBridges)
        loadLockAccessUsers(connection, accessUsers)
        ids.mapNotNull { id ->
            val device = LockQueryTask(13, LockId(id)).invoke(connection) as DeviceEntity?
            val cylinder = cylinders[id]
            if (device != null && cylinder != null) {
                DeviceWithCylinder(device, cylinder, lockBridges.getValue(id), wifiBridges.getValue(id), accessUsers.getValue(id))
            } else null
        }
    }

/** The ids of the locks that have a row in [settingsTable], in DeviceEntity order. */
private fun deviceIdsWith(connection: androidx.sqlite.SQLiteConnection, settingsTable: String): List<String> =
    connection.prepare("SELECT device.id FROM DeviceEntity device JOIN $settingsTable settings ON device.id = settings.id").use { stmt ->
        buildList { while (stmt.step()) add(stmt.getText(0)) }
    }

/** Every lock that has SmartX settings, with them, again after each change of either table. */
fun SmartXDeviceDao.observeDevices(): Flow<List<DeviceWithSmartX>> =
    createFlow(database, true, arrayOf("SmartXDeviceEntity", "DeviceEntity")) { connection ->
        val ids = deviceIdsWith(connection, "SmartXDeviceEntity")
        val settings = ArrayMap<String, SmartXDeviceEntity?>().apply { ids.forEach { put(it, null) } }
        loadSmartXDevices(connection, settings)
        ids.mapNotNull { id ->
            val device = LockQueryTask(13, LockId(id)).invoke(connection) as DeviceEntity?
            val smartX = settings[id]
            if (device != null && smartX != null) DeviceWithSmartX(device, smartX) else null
        }
    }

/** Every lock that has splice settings, with them, again after each change of either table. */
fun SpliceDeviceDao.observeDevices(): Flow<List<DeviceWithSplice>> =
    createFlow(__db, true, arrayOf("SpliceDeviceEntity", "DeviceEntity")) { connection ->
        val ids = deviceIdsWith(connection, "SpliceDeviceEntity")
        val settings = ArrayMap<String, SpliceDeviceEntity?>().apply { ids.forEach { put(it, null) } }
        fetchSpliceDeviceRelation(connection, settings)
        ids.mapNotNull { id ->
            val device = LockQueryTask(13, LockId(id)).invoke(connection) as DeviceEntity?
            val splice = settings[id]
            if (device != null && splice != null) DeviceWithSplice(device, splice) else null
        }
    }
