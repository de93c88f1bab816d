/*
 * A marker type for events that also count as WrappedCollection values.
 */
package flow;

public interface InteractionEvent extends WrappedCollection {
}
