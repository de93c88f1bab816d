/*
 * A final class with no fields or methods, so its instances carry no data.
 */
package app.sync2;

public final class EmptyState {
}
