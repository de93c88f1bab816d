package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public ExecuteCallContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * executeCall resumes from this frame's label and result; the null passed here does not carry
     * the suspended call's state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.executeCall(null, this);
    }
}
