package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshDevicesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RefreshDevicesContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * refreshDevices takes only this frame, so the stored result and flagged label are all it
     * resumes from.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.refreshDevices(this);
    }
}
