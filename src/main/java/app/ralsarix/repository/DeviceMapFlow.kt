package app.ralsarix.repository

import com.bravenex.ralsarix.core.database.DeviceId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Narrows a stream of per-device maps to the entry for one device.
 */
class DeviceMapFlow(
    private val downstream: FlowCollector<Any?>,
    private val deviceId: DeviceId,
    private val mode: Int
) : FlowCollector<Map<DeviceId, Any?>> {
    // Mode 0 falls back to an empty list when the device has no entry
    override suspend fun emit(value: Map<DeviceId, Any?>) {
        when (mode) {
            0 -> {
                // A present value that is not a list throws ClassCastException on this cast.
                val list = value[deviceId] as List<*>?
                downstream.emit(list ?: emptyList<Any?>())
            }
            else -> downstream.emit(value[deviceId])
        }
    }
}
