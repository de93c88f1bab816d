/*
 * A stateless marker with identity equality, so a RemoveEntryEvent removes only the very same
 * instance from an InteractionCollector list.
 */
package flow;

public final class StartMarkerEvent implements WrappedCollection {
}
