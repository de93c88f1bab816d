package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateLockThresholdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateLockThresholdsContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result must be assigned before re-entry; updateLockThresholds then reads it and the
     * label from this frame, not its nulls.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateLockThresholds(null, null, null, this);
    }
}
