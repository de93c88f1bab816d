/*
 * Holds resume state for the static XLockSession.performSessionOperation: invokeSuspend stores the
 * result, sets the sign bit of label, and passes the captured session together with this
 * continuation back into that method.
 */
package com.bravenex.xlock;

public final class PerformSessionOperationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession this$0;

    public PerformSessionOperationContinuation(XLockSession serviceLockSession, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = serviceLockSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return XLockSession.performSessionOperation(this.this$0, this);
    }
}
