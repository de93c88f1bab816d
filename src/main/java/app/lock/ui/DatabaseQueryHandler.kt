package app.lock.ui

import app.camera.session.CameraRotation
import app.camera.session.CameraSessionData
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.database.dao.AccessoryDao
import app.database.dao.AccessoryQuery2
import app.database.dao.DeviceDao
import app.database.dao.LockDeviceRepository2
import app.database.model.AccessoryAndFingerScanner
import app.database.model.AccessoryAndHandTransmitter
import app.database.model.AccessoryAndSmartXHandTransmitter
import app.onboarding.DatabaseQueryDispatcher
import com.bravenex.ralsarix.core.database.entity.AccessoryEntity
import com.bravenex.ralsarix.core.database.entity.SmartXHandTransmitterEntity
import com.bravenex.ralsarix.core.database.AccessUserId
import app.registration.RegistrationState
import com.bravenex.ralsarix.core.dto.Country
import ipcam.device.LightingConfig
import ipcam.device.VideoParameterResponse

/**
 * One of the app's merged small functions: [kind] picks what [value] is applied as. Callers hand
 * it where a one-argument function is taken (a state updater, a query).
 *
 * Kind 3: sets a camera session's video quality from [value], a [VideoParameterResponse] read from the camera.
 * Kind 4: sets a camera session's light settings to [value], a [LightingConfig] read from the camera.
 * Kind 5: sets a camera session's stream state to [value], a [CameraRotation].
 * Kind 19: the database block of AccessUserDao.getAccessUser: reads the AccessUser row whose id is
 * [value], an [AccessUserId]; it gives whether the row exists (the DAO hands no value back).
 * Kinds 17, 18 and 21: the database blocks of AccessoryRepository's accessory flows, [value] the DAO:
 * every accessory row with its finger scanner (17), hand transmitter (18) or SmartX remote (21), its
 * locks and its cross references, as the accessory collectors read them.
 */
class DatabaseQueryHandler(val kind: Int, val value: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> (p1 as CameraSessionData).copy(videoQuality = (value as VideoParameterResponse).quality.toInt())
        4 -> (p1 as CameraSessionData).copy(light = value as LightingConfig)
        5 -> (p1 as CameraSessionData).copy(streamState = value as CameraRotation)
        // The registration form's country pick (SelectionHandler kind 0).
        24 -> (p1 as RegistrationState).copy(country = value as Country)
        19 -> (p1 as SQLiteConnection).prepare("SELECT * FROM AccessUser WHERE id = ?").use { statement ->
            statement.bindText(1, (value as AccessUserId).value)
            statement.step()
        }
        17 -> (value as LockDeviceRepository2).let { dao ->
            accessoriesWith(p1 as SQLiteConnection, dao::fetchFingerScanners, dao::fetchDevices, dao::fetchCrossRefs, ::AccessoryAndFingerScanner)
        }
        18 -> (value as DeviceDao).let { dao ->
            accessoriesWith(p1 as SQLiteConnection, dao::loadHandTransmittersByIds, dao::loadDevicesForAccessories, dao::loadCrossRefsByAccessoryIds, ::AccessoryAndHandTransmitter)
        }
        // The SmartX DAO has no relation loaders: each accessory with its locks (AccessoryDao's read),
        // its remote (the DAO's read by id, AccessoryQuery2's fallback selector) and its cross references.
        21 -> (p1 as SQLiteConnection).let { connection ->
            AccessoryDao.query(connection).map { (accessory, locks) ->
                AccessoryAndSmartXHandTransmitter(accessory, AccessoryQuery2(accessory.id, 14).invoke(connection) as SmartXHandTransmitterEntity?,
                    locks, AccessoryQuery2(accessory.id, 13).invoke(connection) as List<Any>)
            }
        }
        else -> throw IllegalArgumentException("DatabaseQueryHandler kind $kind has no behaviour yet")
    }

    /**
     * Room's relation read: every AccessoryEntity row; the DAO's loaders fill the accessory's own
     * entity (null when it has none), its locks and its cross references, keyed by accessory id.
     */
    private fun <E> accessoriesWith(
        connection: SQLiteConnection,
        fetchEntity: (SQLiteConnection, ArrayMap<String, E?>) -> Unit,
        fetchLocks: (SQLiteConnection, ArrayMap<String, MutableList<Any>>) -> Unit,
        fetchCrossRefs: (SQLiteConnection, ArrayMap<String, MutableList<Any>>) -> Unit,
        build: (AccessoryEntity, E?, List<Any>, List<Any>) -> Any,
    ): List<Any> {
        val accessories = DatabaseQueryDispatcher(20).invoke(connection) as List<AccessoryEntity>
        val entities = ArrayMap<String, E?>()
        val locks = ArrayMap<String, MutableList<Any>>()
        val crossRefs = ArrayMap<String, MutableList<Any>>()
        for (accessory in accessories) {
            entities.put(accessory.id.value, null)
            locks.getOrPut(accessory.id.value) { ArrayList() }
            crossRefs.getOrPut(accessory.id.value) { ArrayList() }
        }
        fetchEntity(connection, entities)
        fetchLocks(connection, locks)
        fetchCrossRefs(connection, crossRefs)
        return accessories.map { build(it, entities[it.id.value], locks.getValue(it.id.value), crossRefs.getValue(it.id.value)) }
    }
}
