package app.backend;

import jd.c_2;

public final class GetAccessoryContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetAccessoryContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getAccessory is re-entered with null; it continues from the result and label stored on this
     * frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getAccessory(null, this);
    }
}
