package app.camera.session;

import app.compose.FlowStep;

public final class ObserveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowStep step;
    public Object result;
    public int label;

    public ObserveContinuation(FlowStep flowStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.step = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resume. step.c ignores its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.step.c(null, this);
    }
}
