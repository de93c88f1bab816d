package appresult

/**
 * The holder a screen leaves its result in for the screen before it (the keycard backup's done or
 * cancelled), under the name the keycard screens take it by: the app's
 * [app.lanlavel.state.LanlaVelSetupState], as app.result.AppResultHolder.
 */
typealias AppResultHolder = app.lanlavel.state.LanlaVelSetupState
