/*
 * Empty final class with no members or behaviour.
 */
package app.database.dao;

public final class EmptyMarker {
}
