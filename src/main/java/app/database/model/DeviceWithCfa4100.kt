/*
 * Holds a DeviceEntity with a non-null Cfa4100DeviceEntity and three List<Any> lists whose
 * elements callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.Cfa4100DeviceEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity

data class DeviceWithCfa4100(
    val device: DeviceEntity,
    val cfa4100: Cfa4100DeviceEntity,
    val bridgeCrossRef: List<Any>,
    val connectedBridges: List<Any>,
    val lockAccessUserCrossRef: List<Any>
)
