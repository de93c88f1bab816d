package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadPhotoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UploadPhotoContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved before re-entry, so uploadPhoto reads this frame rather than the null
     * argument passed here.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.uploadPhoto(null, this);
    }
}
