package app.ui2

import app.lanlavel.state.LanlaVelSetupState

/** Leaves the screen's yes/no result (the holder's Boolean slot) for the screen before it. */
internal fun LanlaVelSetupState.setResult(result: Boolean) {
    enabled = result
}
