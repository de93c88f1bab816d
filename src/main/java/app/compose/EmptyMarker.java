/*
 * Declares an interface with no members, so implementing it adds no methods to a class.
 */
package app.compose;

public interface EmptyMarker {}
