package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchDeviceInfoContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saving the result first lets the re-entered fetchDeviceInfo take its state from this frame,
     * not the null argument.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchDeviceInfo(null, this);
    }
}
