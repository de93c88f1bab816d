package util.queue;

import le.b_2;

/**
 * Combines IndexedQueue with b_2 and adds no members of its own.
 */
public interface ObservableQueue extends IndexedQueue, b_2 {
}
