package app.device3

import com.bravenex.ralsarix.core.database.LockId
import dao.DevicePositionsDao
import dao.DevicePositionsQuery
import app.ui.screens2.O3_2

/**
 * Wrapper's kind 9 role, moved here unchanged from Wrapper.kt (it stays out of the build): the device
 * positions reader of the Room DAO merged into the shared holder by the minifier (a flow of the
 * DevicePositionEntity rows of a lock). It waits on dao.DevicePositionsDao and its query, which stand
 * nowhere; nothing calls it yet.
 */
class WrapperDevicePositions {
    @JvmField val kind: Int
    @JvmField val value: Any?
    constructor(devicePositionsDao: DevicePositionsDao) {
        this.kind = 9
        this.value = devicePositionsDao
    }
    fun getDevicePositions(deviceId: LockId): V2.l_2 {
        val value = value as DevicePositionsDao
        val tables = arrayOf("DevicePositionEntity")
        val query = DevicePositionsQuery(17, deviceId)
        return O3_2.b(value.db, false, tables, query)
    }
}
