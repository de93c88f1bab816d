package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDevicePositionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchDevicePositionsContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved before re-entry, since fetchDevicePositions receives nothing but this
     * frame to continue from.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchDevicePositions(this);
    }
}
