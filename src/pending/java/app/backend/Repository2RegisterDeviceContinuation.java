package app.backend;

import jd.c_2;

public final class Repository2RegisterDeviceContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public Repository2RegisterDeviceContinuation(BackendRepository2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * This calls BackendRepository2's three-argument registerDevice, not the one-argument
     * BackendRepository version; the state comes from this frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.registerDevice(null, null, null, this);
    }
}
