/*
 * Bundles one device's name, serial, id, a keycard flag and updatable components as a value.
 */
package app.lanlavel.state

import com.bravenex.ralsarix.core.database.DeviceId

data class PendingFirmwareUpdateNotification(
    val deviceName: String,
    val serial: String,
    val deviceId: DeviceId,
    val showDigitalKeycardInformation: Boolean,
    val updatableComponents : List<*>
)
