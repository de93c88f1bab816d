package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLockRevisionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetLockRevisionContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, so getLockRevision reads this frame instead of its two
     * null arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getLockRevision(null, null, this);
    }
}
