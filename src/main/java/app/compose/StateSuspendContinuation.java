/*
 * Stores the resume result and re-enters the LockFlowStep that created this frame, keeping its
 * label.
 */
package app.compose;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for FlowStep.emit. It passes null as the value on resumption.
 */
public final class StateSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep source;

    public StateSuspendContinuation(LockFlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.source = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 changes; the low bits still hold the suspension point where emit stopped.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
