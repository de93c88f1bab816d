package app.sync2;

import app.compose.LockFlowStep;

public final class ConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final LockFlowStep lockFlowStep;

    /**
     * Unlike its siblings, this constructor takes a kotlin.coroutines.Continuation continuation and hands it to super.
     */
    public ConfigContinuation(LockFlowStep lockFlowStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.lockFlowStep = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.lockFlowStep.emit(null, this);
    }
}
