package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteGeofenceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public DeleteGeofenceContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * deleteGeofence resumes from this frame's label and result; the null argument passed here is
     * not what it continues with.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.deleteGeofence(null, this);
    }
}
