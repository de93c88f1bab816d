package app.backend;

import jd.c_2;

public final class ConfirmEmailContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public ConfirmEmailContinuation(BackendRepository2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * confirmEmail is re-entered with null; the stored result and flagged label tell it where to
     * continue.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.confirmEmail(null, this);
    }
}
