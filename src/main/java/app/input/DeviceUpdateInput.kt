package app.input

import com.apollographql.apollo.api.Optional

/**
 * GraphQL input DeviceUpdateInput: a device's name and firmware version, each sent only when present.
 */
data class DeviceUpdateInput(
	val name: Optional<String?> = Optional.Absent,
	/** The app's own label for the device (app.backend.DeviceDao.updateDeviceName). */
	val appLabel: Optional<String?> = Optional.Absent,
	val firmwareVersion: Optional<String?> = Optional.Absent
)
