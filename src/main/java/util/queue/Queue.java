/*
 * Untyped queue contract for adding, taking, testing emptiness and clearing plain Objects.
 */
package util.queue;

public interface Queue {
    boolean offer(Object obj);

    Object poll();

    boolean isEmpty();

    void clear();
}
