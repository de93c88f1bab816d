package guide

/**
 * The Bluetooth receiver under the name abus/ui ScreenContent's branch 0 casts it to: the Bluetooth-off
 * sheet of the mounting wizard (WizardInfoScreenKt passes its BluetoothStateReceiver).
 */
typealias GuideSheet = app.ble.BluetoothStateReceiver
