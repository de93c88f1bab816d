package app.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The events of an [EventHistory] in the two forms its readers use: collected, the events as they
 * are pushed (a shown lock screen follows those of its lock); [removeAll], the stored events (a
 * login clears those of its lock).
 */
class EventStream(
    private val flow: SharedFlow<AccessoryOperations>,
    private val items: MutableList<AccessoryOperations>,
) : Flow<AccessoryOperations> {
    override suspend fun collect(collector: FlowCollector<AccessoryOperations>) {
        flow.collect(collector)
    }

    /** Removes the stored events that [predicate] accepts. */
    fun removeAll(predicate: (AccessoryOperations) -> Boolean): Boolean = items.removeAll(predicate)
}
