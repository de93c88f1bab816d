package app.backend;

import jd.c_2;

public final class CreateAccessRequestContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public CreateAccessRequestContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * createAccessRequest is called again with nulls and zeros; it resumes from this frame's
     * stored result and flagged label.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.createAccessRequest(null, null, null, null, (byte) 0, 0, this);
    }
}
