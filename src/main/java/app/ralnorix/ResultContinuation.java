/*
 * Continuation for FlowMapper.emit: on resume it stores the result, sets bit 31 of signState and
 * calls emit again with null and itself, returning that value unchanged.
 */
package app.ralnorix;

import app.image.FlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int signState;
    public final FlowMapper source;

    public ResultContinuation(FlowMapper source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signState |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
