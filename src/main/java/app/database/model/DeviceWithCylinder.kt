/*
 * Holds a DeviceEntity with a non-null CylinderEntity and three List<Any> lists whose elements
 * callers must cast before typed use.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.CylinderEntity
import com.bravenex.ralsarix.core.database.entity.DeviceEntity

data class DeviceWithCylinder(
    val device: DeviceEntity,
    val cylinder: CylinderEntity,
    val bridgeCrossRef: List<Any>,
    val connectedBridges: List<Any>,
    val lockAccessUserCrossRef: List<Any>
)
