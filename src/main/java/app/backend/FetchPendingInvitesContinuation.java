package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPendingInvitesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchPendingInvitesContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchPendingInvites is called again with null; the stored result and flagged label decide
     * where it continues.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchPendingInvites(null, this);
    }
}
