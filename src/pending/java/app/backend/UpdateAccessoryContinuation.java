package app.backend;

import jd.c_2;

public final class UpdateAccessoryContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateAccessoryContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Assigning the result before re-entry lets updateAccessory, called with four nulls, resume
     * from the state held in this frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateAccessory(null, null, null, null, this);
    }
}
