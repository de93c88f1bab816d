package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.ralsarix.core.dto.XLLocation

/**
 * Partial representation of a device's location, containing only the fields
 * needed for location tracking.
 *
 * This data class holds location data with optional fields that may not be
 * available in all contexts.
 *
 * @property id Unique identifier for the device (LockId)
 * @property lat Latitude coordinate (null if not available)
 * @property lon Longitude coordinate (null if not available)
 * @property accuracy Location accuracy (null if not available)
 * @property address Human-readable address (null if not available)
 */
data class DeviceLocationPartial(
    val id: LockId,
    val lat: Double?,
    val lon: Double?,
    val accuracy: Int?,
    val address: String?,
) {
    /**
     * A null location still produces a partial for this device, with every location field null.
     * Only the id is kept, so callers need no null check before building one.
     */
    constructor(id: LockId, location: XLLocation?) : this(
        id = id,
        lat = location?.lat,
        lon = location?.lon,
        accuracy = location?.accuracy,
        address = location?.address,
    )
}
