package app.ui.screens;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Kotlin: continuación de corrutina (resume point con salvage de estado)
public final class RetryContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep source;

    public RetryContinuationA(LockFlowStep outerInstance, Continuation completion) {
        super(completion);
        this.source = outerInstance;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // the sign bit marks the continuation as resumed
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Re-enters the owning step with a null first argument, passing this continuation, which
        // now holds the resumed value in result.
        return this.source.emit(null, this);
    }
}
