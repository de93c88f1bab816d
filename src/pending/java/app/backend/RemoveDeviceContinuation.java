package app.backend;

import jd.c_2;

public final class RemoveDeviceContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RemoveDeviceContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * removeDevice is re-entered with a null argument; what it works on comes from this frame's
     * label and result.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.removeDevice(null, this);
    }
}
