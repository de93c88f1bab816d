package app.events

/** Pushed by InvitationPairingService when pairing the device [deviceName] with [serial] did not make the user its owner. */
class PairedDeviceEvent(val deviceName: String, override val serial: String) : AccessoryOperations
