package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetLockValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetLockValueContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * getLockValue receives two nulls on re-entry; the stored result and label on this frame drive
     * where it continues.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getLockValue(null, null, this);
    }
}
