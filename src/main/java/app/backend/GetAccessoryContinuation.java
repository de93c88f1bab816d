package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAccessoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetAccessoryContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getAccessory is re-entered with null; it continues from the result and label stored on this
     * frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getAccessory(null, this);
    }
}
