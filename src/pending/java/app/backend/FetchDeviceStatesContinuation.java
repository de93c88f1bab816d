package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchDeviceStatesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchDeviceStatesContinuation(BackendRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved before re-entry, as fetchDeviceStates receives nothing but this frame to
     * continue from.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchDeviceStates(this);
    }
}
