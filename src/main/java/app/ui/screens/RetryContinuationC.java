package app.ui.screens;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin: continuación de corrutina (resume point con salvage de estado)
public final class RetryContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep source;

    public RetryContinuationC(LockFlowStep outerInstance, Continuation completion) {
        super(completion);
        this.source = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // the sign bit marks the continuation as resumed
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Calls back into the owning step with a null first argument and this continuation, which
        // holds the resumed value in result.
        return this.source.emit(null, this);
    }
}
