/*
 * Subtype of Queue that declares no members of its own.
 */
package util.queue;

public interface DefaultQueue extends Queue {
}
