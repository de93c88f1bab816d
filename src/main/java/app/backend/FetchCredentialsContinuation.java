package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCredentialsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public FetchCredentialsContinuation(BackendRepository2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * fetchCredentials is re-entered with two nulls; the stored result and label on this frame
     * carry its progress.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.fetchCredentials(null, null, this);
    }
}
