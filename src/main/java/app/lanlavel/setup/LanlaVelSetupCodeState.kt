package app.lanlavel.setup

/**
 * The LanlaVel setup-code screen's state ([PinEntryState], LanlaVelSetupCodeViewModel's) under the
 * name the screen's code-entry callback reads it by (ScreenCallbackAdapter, id 13).
 */
typealias LanlaVelSetupCodeState = PinEntryState
