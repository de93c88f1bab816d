package app.backend;

import jd.c_2;

public final class FetchDeviceInfoContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchDeviceInfoContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Saving the result first lets the re-entered fetchDeviceInfo take its state from this frame,
     * not the null argument.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchDeviceInfo(null, this);
    }
}
