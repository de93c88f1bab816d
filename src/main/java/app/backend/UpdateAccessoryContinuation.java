package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAccessoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateAccessoryContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Assigning the result before re-entry lets updateAccessory, called with four nulls, resume
     * from the state held in this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateAccessory(null, null, null, null, this);
    }
}
