package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendLockCommandContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SendLockCommandContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored first, so sendLockCommand, called again with nulls and zero bytes,
     * resumes from this frame.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.sendLockCommand(null, null, (byte) 0, (byte) 0, this);
    }
}
