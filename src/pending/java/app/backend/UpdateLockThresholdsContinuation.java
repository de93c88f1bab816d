package app.backend;

import jd.c_2;

public final class UpdateLockThresholdsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateLockThresholdsContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result must be assigned before re-entry; updateLockThresholds then reads it and the
     * label from this frame, not its nulls.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateLockThresholds(null, null, null, this);
    }
}
