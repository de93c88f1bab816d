/*
 * Holds a DeviceEntity with a non-null Cfa3100DeviceEntity and three List<Any> lists whose
 * elements callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.Cfa3100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity

data class DeviceWithCfa3100(
    val device: DeviceEntity,
    val cfa3100: Cfa3100DeviceEntity,
    val bridgeCrossRef: List<Any>,
    val connectedBridges: List<Any>,
    val lockAccessUserCrossRef: List<Any>
)
