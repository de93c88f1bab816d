/*
 * Resume state for LockConnection.retryOperation, with four saved slots besides the result and
 * label.
 */
package com.bravenex.xlock;

// Resumes LockConnection.retryOperation after a suspension.
public final class RCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final LockConnection connection;

    public RCallContinuation(LockConnection connection, kotlin.coroutines.Continuation continuation) {
        super(continuation);

        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Marks label with the sign bit and re-enters retryOperation with itself; on this path the
        // first two arguments are fixed at 0 and null.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.connection.retryOperation(0, null, this);
    }

    public Object result;
    public int label;

    public int savedIndex;
    public int savedOffset;
    public int savedLength;
    public Object savedState;
};
