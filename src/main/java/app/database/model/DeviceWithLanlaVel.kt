package app.database.model

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.LanlaVelEntity

/**
 * lanlaVel is non-null, and list elements must be cast before typed use.
 */
data class DeviceWithLanlaVel(
    val device: DeviceEntity,
    val lanlaVel: LanlaVelEntity,
    val bridgeCrossRef: List<Any>,
    val connectedBridges: List<Any>,
    val lockAccessUserCrossRef: List<Any>
)
