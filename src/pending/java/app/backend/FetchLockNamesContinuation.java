package app.backend;

import jd.c_2;

public final class FetchLockNamesContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchLockNamesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, because fetchLockNames receives nothing but this frame
     * to resume from.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchLockNames(this);
    }
}
