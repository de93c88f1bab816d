package app.backend;

import jd.c_2;

public final class GetDeviceContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetDeviceContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getDevice is called again with null; the flagged label and stored result determine where it
     * picks up.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getDevice(null, this);
    }
}
