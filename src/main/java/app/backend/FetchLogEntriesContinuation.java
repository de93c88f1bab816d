package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchLogEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLogEntriesContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchLogEntries is re-entered with zeros; the stored result and flagged label, not those
     * numbers, decide how it continues.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLogEntries(0, 0, this);
    }
}
