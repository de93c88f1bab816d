/*
 * Pairs a DeviceEntity with a non-null SpliceDeviceEntity; data-class equality compares both
 * fields.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.SpliceDeviceEntity

data class DeviceWithSplice(
    val device: DeviceEntity,
    val splice: SpliceDeviceEntity
)
