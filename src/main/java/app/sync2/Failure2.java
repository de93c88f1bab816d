/*
 * A CameraListEntry that holds the exception of a failed entry.
 */
package app.sync2;

public final class Failure2 implements CameraListEntry {
    public final Exception exception;

    public Failure2(Exception exc) {
        this.exception = exc;
    }
}
