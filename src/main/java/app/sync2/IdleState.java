/*
 * An empty CameraListEntry; all its instances are alike since it holds no state.
 */
package app.sync2;

public final class IdleState implements CameraListEntry {
}
