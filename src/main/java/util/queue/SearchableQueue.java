package util.queue;

import org.reactivestreams.Subscription;

/**
 * Combines IndexedQueue with Subscription and declares no members of its own.
 */
public interface SearchableQueue extends IndexedQueue, Subscription {
}
