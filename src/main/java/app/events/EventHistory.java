package app.events;

import app.ble.FilterPredicate;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import java.util.ArrayList;

public final class EventHistory {
    public final MutableSharedFlow flow;
    public final ArrayList items;

    public EventHistory() {
        this.flow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.items = new ArrayList();
    }

    /**
     * Entries the matcher accepts are removed first. The event is then appended last, so the
     * newest copy sits at the end before it is emitted.
     */
    public final void push(AccessoryOperations event) {
        ArrayList list = this.items;
        EventMatcher matcher = new EventMatcher(event, 1);
        list.removeIf(new FilterPredicate(2, matcher));
        list.add(event);
        this.flow.tryEmit(event);
    }

    /**
     * The events as they are pushed, which a shown lock screen collects, and the stored ones, which
     * LockConnectionManager clears for a lock after its login (removeAll).
     */
    @SuppressWarnings("unchecked")
    public final EventStream getEvents() {
        return new EventStream(this.flow, (ArrayList<AccessoryOperations>) this.items);
    }

    /** The stored events not handled yet, oldest first (a lock screen handles those of its lock when it shows). */
    @SuppressWarnings("unchecked")
    public final ArrayList<AccessoryOperations> getPending() {
        return (ArrayList<AccessoryOperations>) this.items;
    }
}
