package callback

/**
 * Receives the events of one lock session; XLockSession holds one in its settable [callback] slot.
 * The first commit sets and reads no member of it.
 */
interface SessionCallback
