package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLockNamesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLockNamesContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, because fetchLockNames receives nothing but this frame
     * to resume from.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockNames(this);
    }
}
