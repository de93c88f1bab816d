package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmEmailContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public ConfirmEmailContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * confirmEmail is re-entered with null; the stored result and flagged label tell it where to
     * continue.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.confirmEmail(null, this);
    }
}
