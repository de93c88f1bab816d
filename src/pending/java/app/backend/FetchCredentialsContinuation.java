package app.backend;

import jd.c_2;

public final class FetchCredentialsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public FetchCredentialsContinuation(BackendRepository2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchCredentials is re-entered with two nulls; the stored result and label on this frame
     * carry its progress.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchCredentials(null, null, this);
    }
}
