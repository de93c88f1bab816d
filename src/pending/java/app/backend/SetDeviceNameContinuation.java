package app.backend;

import jd.c_2;

public final class SetDeviceNameContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SetDeviceNameContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * setDeviceName receives two nulls on re-entry; the stored result and label on this frame
     * decide how it continues.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.setDeviceName(null, null, this);
    }
}
