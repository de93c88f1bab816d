package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLockIdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLockIdsContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchLockIds gets only this frame on re-entry, so the stored result and label carry all of
     * its progress.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockIds(this);
    }
}
