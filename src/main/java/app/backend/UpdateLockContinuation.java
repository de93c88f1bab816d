package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateLockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateLockContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, so updateLock, called again with nulls, reads its
     * state from this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateLock(null, null, null, this);
    }
}
