/*
 * Reads the owner's current entry for one lock: the first value of its device flow, or null if the
 * flow ends without emitting.
 */
package app.sync2

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import kotlinx.coroutines.flow.firstOrNull

class LockFlowCollector(
    private val owner: LocationUpdater,
    private val lockId: LockId
) {

    suspend fun collect(): DeviceEntity? = owner.deviceDao
        .getDeviceFlow(lockId)
        .firstOrNull()
}
