package app.ui.screens

import app.lanlavel.state.LanlaVelSetupState

/** The holder's yes/no result (its Boolean slot), as the PIN reset leaves it for the screen before it. */
internal var LanlaVelSetupState.value: Boolean?
    get() = enabled
    set(result) {
        enabled = result
    }
