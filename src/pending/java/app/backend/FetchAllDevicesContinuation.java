package app.backend;

import jd.c_2;

public final class FetchAllDevicesContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchAllDevicesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved before re-entry, because fetchAllDevices receives nothing but this frame
     * to continue from.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchAllDevices(this);
    }
}
