package app.lanlavel.setup

/**
 * Why saving a LanlaVel code failed (PinEntryState.codeError): the code is already in use on the
 * lock, or any other failure.
 */
enum class ResultSwitchMap {
    AlreadyExists,
    Other,
}
