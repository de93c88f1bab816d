/*
 * Continuation frame for XLockConnection.performRequest: invokeSuspend stores the resumed value in
 * result, flags label, and re-enters performRequest with this same frame so it can carry on.
 */
package com.bravenex.xlock;

public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;

    public int label;

    public final LockConnection connection;

    public RequestContinuation(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return XLockConnection.performRequest(this.connection, this);
    }
}
