package app.formfactor

/**
 * How aborting the form factor detection ended: the lock confirmed it, the lock reported an error,
 * or the connection was lost before an answer came.
 */
enum class AbortResult {
    SUCCESS,
    ERROR,
    COMMUNICATION_ABORTED,
}
