/*
 * Holds resume state for XLockSession.queryModeFlag: invokeSuspend stores the result, sets the
 * sign bit of label, and calls queryModeFlag again with the captured LockConnection, a zero byte,
 * and this continuation.
 */
package com.bravenex.xlock;

public final class QueryModeFlagContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LockConnection this$0;

    public QueryModeFlagContinuation(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = connection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        this.label |= 0x80000000;
        return XLockSession.queryModeFlag(this.this$0, (byte)0, this);
    }
}
