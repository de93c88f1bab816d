package app.backend;

import jd.c_2;

public final class AssignDevicesContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public AssignDevicesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is saved before re-entry, so assignDevices reads this frame instead of the two
     * null arguments.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.assignDevices(null, null, this);
    }
}
