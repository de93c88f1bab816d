/*
 * Declares a final class with no fields or methods.
 */
package app.sync2;

public final class EmptyMarker {}
