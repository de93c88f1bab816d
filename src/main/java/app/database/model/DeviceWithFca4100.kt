/*
 * Holds a DeviceEntity with a non-null Fca4100DeviceEntity and three List<Any> lists whose
 * elements callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.Fca4100DeviceEntity

data class DeviceWithFca4100(
    val device: DeviceEntity,
    val fca4100: Fca4100DeviceEntity,
    val bridgeCrossRef: List<Any>,
    val connectedBridges: List<Any>,
    val lockAccessUserCrossRef: List<Any>
)
