/*
 * Holds resume state for XLockSession.queryEventMode: invokeSuspend stores the result, sets the
 * sign bit of label, and calls queryEventMode again with the captured session, a zero byte, and
 * this continuation.
 */
package com.bravenex.xlock;

public final class QueryEventModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final XLockSession service;

    public QueryEventModeContinuation(XLockSession service, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return XLockSession.queryEventMode(this.service, (byte)0, this);
    }
}
