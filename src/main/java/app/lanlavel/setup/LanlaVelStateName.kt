package app.lanlavel.setup

/** The LanlaVel setup screen's [State] under the name its view model and dispatch lambdas import. */
typealias LanlaVelState2 = State

/** The same [State] under the name the keypad screen's content lambdas (app.keypad.ScreenContent, kind 3) read it by. */
typealias LanlaVelState = State
