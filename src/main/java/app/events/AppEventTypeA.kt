package app.events

/**
 * Event about one lock, told apart by the lock's serial (LockViewModel keeps those of its own lock).
 */
class AppEventTypeA(override val serial: String) : AccessoryOperations
