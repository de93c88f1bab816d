package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetDeviceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetDeviceContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getDevice is called again with null; the flagged label and stored result determine where it
     * picks up.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getDevice(null, this);
    }
}
