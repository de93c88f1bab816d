package app.backend;

import jd.c_2;

public final class UpdateLockContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateLockContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, so updateLock, called again with nulls, reads its
     * state from this frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateLock(null, null, null, this);
    }
}
