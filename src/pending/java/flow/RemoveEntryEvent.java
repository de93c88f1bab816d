/*
 * Names a StartMarkerEvent to drop; the default-kind InteractionCollector removes it from its
 * list.
 */
package flow;

public final class RemoveEntryEvent implements WrappedCollection {
    public final StartMarkerEvent entry;

    public RemoveEntryEvent(StartMarkerEvent startMarkerEvent) {
        this.entry = startMarkerEvent;
    }
}
