/*
 * Suspension frame for LockFlowStep.emit. When resumed, it stores the value it receives, marks its
 * flags, and calls emit again with itself as the continuation.
 */
package app.fingerprint;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public int flags;
    public Object result;
    public final LockFlowStep flowStep;

    public StateContinuation(final LockFlowStep flowStep, final Continuation continuation) {
        super(continuation);
        this.flowStep = flowStep;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only bit 31 and keeps the other bits as they were.
        this.flags |= Integer.MIN_VALUE;
        // emit receives null as its value, and the resumption value travels in result.
        return this.flowStep.emit(null, this);
    }
}
