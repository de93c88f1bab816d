/*
 * Marker interface with no methods, implemented by ErrorState and ResultState.
 */
package app.sync2;

public interface State {
}
