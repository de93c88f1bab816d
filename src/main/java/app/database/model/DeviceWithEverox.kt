/*
 * Pairs a DeviceEntity with a non-null EveroxDeviceEntity; data-class equality compares both
 * fields.
 */
package app.database.model

import com.bravenex.ralsarix.core.database.entity.DeviceEntity
import com.bravenex.ralsarix.core.database.entity.EveroxDeviceEntity

data class DeviceWithEverox(
    val device: DeviceEntity,
    val everox: EveroxDeviceEntity
)
