package com.bravenex.ralsarix.core.database.partial

import com.bravenex.ralsarix.core.database.LockId
import com.bravenex.xlockprotocol.dto.DrivewayConfiguration
import com.bravenex.xlockprotocol.dto.DrivingSpeed

/**
 * Represents a partial update for an FCA 4100 configuration.
 *
 * It contains only the fields that are taken over from the backend.
 *
 * @property id The unique identifier for the device being updated
 * @property drivewayConfiguration The configuration for the driveway settings
 * @property drivingSpeed The driving speed settings
 * @property magnetInstalled Whether a magnet is installed on the device
 */
class Fca4100BackendPartialUpdate(
    val id: LockId,
    val drivewayConfiguration: DrivewayConfiguration,
    val drivingSpeed: DrivingSpeed,
    val magnetInstalled: Boolean,
) {
    /**
     * Left empty so that the backend mapping can be declared elsewhere as an extension on this
     * companion and called as Fca4100BackendPartialUpdate.fromBackend.
     */
    companion object
}
