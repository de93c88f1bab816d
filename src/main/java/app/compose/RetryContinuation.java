/*
 * Continuation that stores the value it is resumed with and re-enters its LockFlowStep owner's
 * emit, passing null and itself.
 */
package app.compose;

public final class RetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LockFlowStep owner;

    public RetryContinuation(LockFlowStep lockFlowStep, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = lockFlowStep;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
