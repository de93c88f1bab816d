/*
 * Holds resume state for XLockSession.requestConnectionInfo: invokeSuspend records the incoming
 * result, sets the sign bit of label, and calls requestConnectionInfo again with the captured
 * LockConnection and this continuation.
 */
package com.bravenex.xlock;

public final class RequestConnectionInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LockConnection this$0;

    public RequestConnectionInfoContinuation(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = connection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return XLockSession.requestConnectionInfo(this.this$0, this);
    }
}
