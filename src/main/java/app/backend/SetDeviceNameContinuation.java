package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetDeviceNameContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SetDeviceNameContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * setDeviceName receives two nulls on re-entry; the stored result and label on this frame
     * decide how it continues.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.setDeviceTitle(null, null, this);
    }
}
