package app.ui.screens

// This data class represents the device-specific UI state
data class DeviceScreenState(
	val deviceName: String,
	val serial: String,
	val showDigitalKeycardInformation: Boolean,
	val showNoConnectionDialog: Boolean
) {
	override fun hashCode(): Int {
		// hashCode uses the same four fields as the generated equals, so equal states always hash
		// equally. Starting from showDigitalKeycardInformation only changes the order of
		// combination.
		var result = showDigitalKeycardInformation.hashCode() * 31
		result = (deviceName.hashCode() + result) * 31
		result = (serial.hashCode() + result) * 31
		return showNoConnectionDialog.hashCode() + result
	}

	override fun toString(): String {
		return "State(showDigitalKeycardInformation=" + showDigitalKeycardInformation + ", deviceName=" + deviceName + ", serial=" + serial +
			", showNoConnectionDialog=" + showNoConnectionDialog + ")"
	}
}
