/*
 * Holds the resume state for XLockSession.awaitAck: the delivered result, a state label and the
 * session to call back into.
 */
package com.bravenex.xlock;

// Resumes XLockSession.awaitAck after a suspension.
public final class LCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession device;

    public LCallContinuation(XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.device = device;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stores the resumed value and sets the sign bit of label before passing itself back to
        // awaitAck, which continues from that saved state.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return device.awaitAck(this);
    }
};
