package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RegisterDeviceContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The stored result and the flagged label let deleteCollection pick up where it suspended,
     * despite the null argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.deleteCollection(null, this);
    }
}
