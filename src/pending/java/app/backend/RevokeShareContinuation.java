package app.backend;

import jd.c_2;

public final class RevokeShareContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RevokeShareContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * revokeShare is re-entered with null; the stored result and flagged label carry the suspended
     * call's progress forward.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.revokeShare(null, this);
    }
}
