package app.lanlavel.setup

/** The LanlaVel setup screen's [State] under the name its view model and dispatch lambdas import. */
internal typealias LanlaVelState2 = State
