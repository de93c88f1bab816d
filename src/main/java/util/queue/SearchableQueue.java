package util.queue;

import org.reactivestreams.Subscription;

/**
 * Combines IndexedQueue with c_2 and declares no members of its own.
 */
public interface SearchableQueue extends IndexedQueue, Subscription {
}
