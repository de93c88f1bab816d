package app.device3

import com.bravenex.ralsarix.core.database.LockId
import app.database.dao.DaoOwner
import app.database.dao.LockQueryTask
import androidx.room.coroutines.createFlow

/**
 * Wrapper's kind 9 role, moved here unchanged from Wrapper.kt (it stays out of the build): the device
 * positions reader of the Room DAO merged into the shared holder by the minifier (a flow of the
 * DevicePositionEntity rows of a lock). Its DAO (dao.DevicePositionsDao, whose database it calls db) is
 * the positions DAO that XorStreamUtilsKt names DaoOwner; its query is LockQueryTask 17. Nothing calls
 * it yet.
 */
class WrapperDevicePositions {
    @JvmField val kind: Int
    @JvmField val value: Any?
    constructor(devicePositionsDao: DaoOwner) {
        this.kind = 9
        this.value = devicePositionsDao
    }
    fun getDevicePositions(deviceId: LockId): kotlinx.coroutines.flow.Flow<Any?> {
        val value = value as DaoOwner
        val tables = arrayOf("DevicePositionEntity")
        val query = LockQueryTask(17, deviceId)
        return createFlow(value.policy, false, tables, query)
    }
}
