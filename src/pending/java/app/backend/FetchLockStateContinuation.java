package app.backend;

import jd.c_2;

public final class FetchLockStateContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLockStateContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchLockState is called again with null; the flagged label and stored result tell it where
     * to continue.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockState(null, this);
    }
}
