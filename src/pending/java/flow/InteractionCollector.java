/*
 * Collects WrappedCollection events into a list and, after each event, writes whether that list is
 * non-empty into a state holder. Kind picks which event types count. Kind 0 adds CacheKeyFactory
 * events and removes the entries named by ParcelCreator and AddEntryEvent events. Kind 1 adds
 * EnterEvent events and removes ExitEvent entries. Every other kind adds StartMarkerEvent events
 * and removes RemoveEntryEvent entries. Other types leave the list untouched but still refresh the
 * flag.
 */
package flow;

import androidx.compose.runtime.X_2;

import dd.z_2;

import java.util.ArrayList;

public final class InteractionCollector implements Ed.m_2 {

    public final int kind;

    /**
     * Keeps every added event, duplicates included, so each addition is undone by exactly one
     * matching removal.
     */
    public final ArrayList list;

    public final X_2 hasItems;

    public InteractionCollector(ArrayList arrayList, X_2 stateHolder, int i) {
        this.kind = i;
        this.list = arrayList;
        this.hasItems = stateHolder;
    }

    @Override // Ed.m_2
    public final Object c(Object obj, hd.c_2 continuation) {
        switch (this.kind) {
            case 0:
                WrappedCollection wrappedCollection = (WrappedCollection) obj;
                if (wrappedCollection instanceof CacheKeyFactory) {
                    // For example, two additions followed by one matching removal leave one item,
                    // so hasItems stays true.
                    this.list.add(wrappedCollection);
                } else if (wrappedCollection instanceof ParcelCreator) {
                    // ArrayList.remove(Object) drops only the first equal element and does nothing
                    // when none matches, so removing an entry that was never added leaves the list
                    // unchanged.
                    this.list.remove(((ParcelCreator) wrappedCollection).entry);
                } else if (wrappedCollection instanceof AddEntryEvent) {
                    this.list.remove(((AddEntryEvent) wrappedCollection).entry);
                }
                // The flag is recomputed after every event, including ignored types, so it matches
                // the list after each call.
                Boolean boolValueOf = Boolean.valueOf(!this.list.isEmpty());
                X_2 stateHolder = this.hasItems;
                stateHolder.setValue(boolValueOf);
                return z_2.a;
            case 1:
                WrappedCollection wrappedCollection2 = (WrappedCollection) obj;
                if (wrappedCollection2 instanceof EnterEvent) {
                    // The event itself is stored, and a later ExitEvent must carry an entry equal
                    // to it to remove it.
                    this.list.add(wrappedCollection2);
                } else if (wrappedCollection2 instanceof ExitEvent) {
                    this.list.remove(((ExitEvent) wrappedCollection2).entry);
                }
                Boolean boolValueOf2 = Boolean.valueOf(!this.list.isEmpty());
                X_2 stateHolder2 = this.hasItems;
                stateHolder2.setValue(boolValueOf2);
                return z_2.a;
            default:
                WrappedCollection wrappedCollection3 = (WrappedCollection) obj;
                if (wrappedCollection3 instanceof StartMarkerEvent) {
                    this.list.add(wrappedCollection3);
                } else if (wrappedCollection3 instanceof RemoveEntryEvent) {
                    // Removes the first element equal to the named StartMarkerEvent, if one is
                    // present.
                    this.list.remove(((RemoveEntryEvent) wrappedCollection3).entry);
                }
                Boolean boolValueOf3 = Boolean.valueOf(!this.list.isEmpty());
                X_2 stateHolder3 = this.hasItems;
                stateHolder3.setValue(boolValueOf3);
                return z_2.a;
        }
    }
}
