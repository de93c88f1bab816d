package app.backend;

import jd.c_2;

public final class SubmitEncodedPayloadContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SubmitEncodedPayloadContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * submitEncodedPayload is re-entered with nulls and zeros; the stored result and label on this
     * frame carry its progress.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.submitEncodedPayload(null, null, null, null, (byte) 0, 0, this);
    }
}
