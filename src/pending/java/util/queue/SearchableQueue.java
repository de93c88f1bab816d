package util.queue;

import Fc.c_2;

/**
 * Combines IndexedQueue with c_2 and declares no members of its own.
 */
public interface SearchableQueue extends IndexedQueue, c_2 {
}
