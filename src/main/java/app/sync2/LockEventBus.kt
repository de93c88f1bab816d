package app.sync2

import app.events.AccessoryOperations
import app.events.EventHistory

/**
 * The lock connection manager's event history in the form the scan handler posts to it
 * (`manager.eventBus.events.post(event)`): [post] pushes the event onto the history, which keeps
 * it for the lock's screen and hands it to the screens collecting the events.
 */
class LockEventBus(private val history: EventHistory) {
    /** The bus itself: its events are posted through [post]. */
    val events: LockEventBus get() = this

    fun post(event: AccessoryOperations) = history.push(event)
}
