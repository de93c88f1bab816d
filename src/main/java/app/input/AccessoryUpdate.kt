package app.input

import com.apollographql.apollo.api.Optional
import input.DeviceEnum

/**
 * GraphQL input of a device's state report: location, battery, status, modes and firmware. The
 * Optional fields are sent only when present; the rest always.
 */
data class AccessoryUpdate(
	val latitude: Optional<Double> = Optional.Absent,
	val longitude: Optional<Double> = Optional.Absent,
	val gpsAccuracy: Optional<Double?> = Optional.Absent,
	val isCharging: Boolean,
	val batteryLevel: Int,
	val status: Optional<DeviceEnum> = Optional.Absent,
	val activeMode: Optional<ActiveMode> = Optional.Absent,
	val lockState: Optional<LockStatus2> = Optional.Absent,
	val lockStateRaw: Optional<String?> = Optional.Absent,
	val alarmState: AlarmState,
	val trackingMode: Optional<Int?> = Optional.Absent,
	val firmwareVersion: Optional<String?> = Optional.Absent
)
