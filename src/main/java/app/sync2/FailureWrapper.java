/*
 * A BridgeOperationResult that only holds a Throwable and keeps identity equality.
 */
package app.sync2;

public final class FailureWrapper implements BridgeOperationResult {
    public final Throwable throwable;

    public FailureWrapper(Throwable th) {
        this.throwable = th;
    }
}
