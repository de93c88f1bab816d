/*
 * Holds a device's recorded path, optional current position and active flag.
 */
package com.bravenex.ralsarix.core.dto

import com.bravenex.ralsarix.core.database.DeviceId

data class DeviceGpsPath(
    val coordinates: List<Coordinates>,
    val deviceLocation: Coordinates?,
    val active : Boolean,
    val id: DeviceId
)
