package app.ui.screens2

import accessory.ui2.ButtonAssignmentState

/**
 * The name the button-assignment screen shows for the hand transmitter's button (the argument of
 * its "mode selection" text): the hand transmitter's own name.
 */
val ButtonAssignmentState.buttonName: String
    get() = accessory.name
