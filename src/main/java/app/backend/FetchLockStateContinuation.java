package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLockStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLockStateContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchLockState is called again with null; the flagged label and stored result tell it where
     * to continue.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockState(null, this);
    }
}
