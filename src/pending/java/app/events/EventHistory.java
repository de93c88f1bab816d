package app.events;

import app.ble.FilterPredicate;
import app.connection.FlowBuilders;
import app.connection.FlowStateHolder;

import java.util.ArrayList;

public final class EventHistory {
    public final FlowStateHolder flow;
    public final ArrayList items;

    public EventHistory() {
        this.flow = FlowBuilders.shared(0, 1, Dd.a_2.DROP_OLDEST, 1);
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
        this.flow.emit(event);
    }
}
