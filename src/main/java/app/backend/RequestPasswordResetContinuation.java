package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPasswordResetContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public RequestPasswordResetContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * requestPasswordReset is called again with three nulls; it continues from this frame's stored
     * result and flagged label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.requestPasswordReset(null, null, null, this);
    }
}
