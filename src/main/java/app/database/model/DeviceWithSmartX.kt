/*
 * Pairs a DeviceEntity with a non-null SmartXDeviceEntity; data-class equality compares both
 * fields.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.SmartXDeviceEntity

data class DeviceWithSmartX(
    val device: DeviceEntity,
    val smartx: SmartXDeviceEntity
)
