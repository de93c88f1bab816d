package app.backend;

import jd.c_2;

public final class GetLockRevisionContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetLockRevisionContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, so getLockRevision reads this frame instead of its two
     * null arguments.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getLockRevision(null, null, this);
    }
}
