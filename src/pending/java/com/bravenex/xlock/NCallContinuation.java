/*
 * Holds the resume state for XLockSession.awaitDelivery: the delivered result, a state label and
 * the session to call back into.
 */
package com.bravenex.xlock;

// Resumes XLockSession.awaitDelivery after a suspension.
public final class NCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession device;

    public NCallContinuation(XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value and sets the sign bit of label, then calls the static
        // awaitDelivery with the session and itself so it continues from that saved state.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return XLockSession.awaitDelivery(device, this);
    }
};
