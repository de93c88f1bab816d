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

	companion object {
		/**
		 * The copy the firmware screens' state mappers call (DeviceEntityStateMapper,
		 * AccessoryEntityStateMapper): fields in toString's order, each bit of [mask] keeping the
		 * current value (bit 0 showDigitalKeycardInformation, bit 1 deviceName, bit 2 serial, bit 3
		 * showNoConnectionDialog). Mask 12 takes the flag and the name and keeps the rest.
		 */
		@JvmStatic
		fun copy(state: DeviceScreenState, showDigitalKeycardInformation: Boolean, deviceName: String, showNoConnectionDialog: Boolean, mask: Int) =
			state.copy(
				showDigitalKeycardInformation = if (mask and 1 != 0) state.showDigitalKeycardInformation else showDigitalKeycardInformation,
				deviceName = if (mask and 2 != 0) state.deviceName else deviceName,
				showNoConnectionDialog = if (mask and 8 != 0) state.showNoConnectionDialog else showNoConnectionDialog,
			)
	}
}
