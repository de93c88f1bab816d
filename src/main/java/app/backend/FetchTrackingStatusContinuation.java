package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchTrackingStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchTrackingStatusContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored first, so fetchTrackingStatus, re-entered with two nulls, resumes using
     * the state kept in this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchTrackingStatus(null, null, this);
    }
}
