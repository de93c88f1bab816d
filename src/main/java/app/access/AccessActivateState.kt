package app.access

/**
 * State of the access activation screen: the error that stops pairing, or null while none
 * occurred (ActionLambda starts pairing only while it is null).
 */
data class AccessActivateState(val error: Throwable?)
