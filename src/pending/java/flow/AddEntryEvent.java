/*
 * An event naming a CacheKeyFactory entry, which the kind-0 InteractionCollector removes from its
 * list.
 */
package flow;

public final class AddEntryEvent implements WrappedCollection {
    public final CacheKeyFactory entry;

    public AddEntryEvent(CacheKeyFactory cacheKeyFactory) {
        this.entry = cacheKeyFactory;
    }
}
