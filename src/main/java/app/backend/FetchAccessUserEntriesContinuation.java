package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAccessUserEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchAccessUserEntriesContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved first, so fetchAccessUserEntries, re-entered with two nulls, resumes
     * from the state kept in this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchAccessUserEntries(null, null, this);
    }
}
