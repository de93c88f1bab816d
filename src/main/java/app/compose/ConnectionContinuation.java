/*
 * Holds the saved state of a suspended shouldShowRequestOpenNotification call on a
 * LockKeylessOpenController, and re-enters that method with itself when the coroutine resumes.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockKeylessOpenController state;

    public ConnectionContinuation(LockKeylessOpenController connectionWarmupController, ContinuationImpl continuation) {
        super(continuation);
        this.state = connectionWarmupController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the low bits, so the stored suspension point survives and the
        // frame reads as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.state.shouldShowRequestOpenNotification(this);
    }
}
