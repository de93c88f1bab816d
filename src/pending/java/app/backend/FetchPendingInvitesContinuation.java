package app.backend;

import jd.c_2;

public final class FetchPendingInvitesContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public FetchPendingInvitesContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchPendingInvites is called again with null; the stored result and flagged label decide
     * where it continues.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchPendingInvites(null, this);
    }
}
