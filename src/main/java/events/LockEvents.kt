package events

/**
 * The two kinds of stored lock events under the names the lock screen's observers give them: a
 * lock event that asks for a refresh of the lock's data, and a lock's reported connection error
 * (its lock is set back). Both are told apart by the lock's serial.
 */
typealias RefreshEvent = app.events.AppEventTypeA
typealias ResetEvent = app.events.AppEventTypeB
