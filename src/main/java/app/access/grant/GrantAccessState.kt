package app.access.grant

/** The grant-access (hand transmitter schedules) state is the accessory screen's state. */
typealias GrantAccessState = app.accessory.ui.AccessoryState
