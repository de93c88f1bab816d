package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UploadScheduleContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is set before re-entry, so uploadSchedule resumes from this frame rather than
     * from its null argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.uploadSchedule(null, this);
    }
}
