package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RevokeShareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RevokeShareContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * revokeShare is re-entered with null; the stored result and flagged label carry the suspended
     * call's progress forward.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.revokeShare(null, this);
    }
}
