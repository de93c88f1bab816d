package app.result

/**
 * The holder a screen leaves its result in for the screen before it, under the name the QR scan
 * view model takes it by: the app's [app.lanlavel.state.LanlaVelSetupState].
 */
typealias AppResultHolder = app.lanlavel.state.LanlaVelSetupState
