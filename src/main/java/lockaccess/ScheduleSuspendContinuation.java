/*
 * Resumption state for SuspendStepMapper.invoke: on resume it stores the result, sets bit 31 of
 * label and calls owner.invoke with null as the first argument and this object as the
 * continuation, returning that call's result.
 */
package lockaccess;

import app.abus.ui2.SuspendStepMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [SuspendStepMapper.invoke].
 *
 */
public final class ScheduleSuspendContinuation extends ContinuationImpl {
    public final SuspendStepMapper owner;
    public Object result;
    public int label;

    public ScheduleSuspendContinuation(SuspendStepMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
