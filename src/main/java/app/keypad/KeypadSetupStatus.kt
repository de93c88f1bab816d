package app.keypad

/**
 * Why setting a keypad's code failed (KeypadCodeState.codeError): the lock was not reachable, the
 * code is already in use on the lock, or any other failure.
 */
enum class KeypadSetupStatus {
    NoConnection,
    AlreadyExists,
    Other,
}
