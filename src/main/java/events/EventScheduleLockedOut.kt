package events

import app.events.AccessoryOperations

/**
 * Posted when a scanned lock may not be connected now because its access schedule locks the
 * user out; told apart by the lock's [serial], with the lock's [name] for the message.
 */
class EventScheduleLockedOut(override val serial: String, val name: String?) : AccessoryOperations
