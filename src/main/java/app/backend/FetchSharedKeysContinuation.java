package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSharedKeysContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchSharedKeysContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchSharedKeys is re-entered with null; progress and the resumed value travel on this
     * frame's label and result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchSharedKeys(null, this);
    }
}
