package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterCameraContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RegisterCameraContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored first, so registerCamera, re-entered with nulls and false, resumes from
     * the state held in this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.registerCamera(null, null, null, null, false, null, null, this);
    }
}
