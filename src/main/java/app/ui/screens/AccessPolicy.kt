package app.ui.screens

/**
 * The answer of the ensure-device-connected dialog, handed back to the screen that opened it through
 * LanlaVelSetupState.pinMapping: the user went on with the device connected, or skipped it.
 */
enum class AccessPolicy {
    Proceeded,
    Skipped,
}
