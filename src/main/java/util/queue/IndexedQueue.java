/*
 * Extends Queue with one lookup, indexOf, taking and returning an int.
 */
package util.queue;

public interface IndexedQueue extends Queue {
    int indexOf(int value);
}
