package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveLockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RemoveLockContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * removeLock gets only a null argument on re-entry; its progress and the resumed value are
     * carried by this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.removeLock(null, this);
    }
}
