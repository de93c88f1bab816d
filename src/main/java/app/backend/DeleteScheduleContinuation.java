package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteScheduleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public DeleteScheduleContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * deleteSchedule continues from this frame's label and result; the null it receives here does
     * not carry its state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.deleteSchedule(null, this);
    }
}
