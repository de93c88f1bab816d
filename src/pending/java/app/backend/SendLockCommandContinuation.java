package app.backend;

import jd.c_2;

public final class SendLockCommandContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public SendLockCommandContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored first, so sendLockCommand, called again with nulls and zero bytes,
     * resumes from this frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.sendLockCommand(null, null, (byte) 0, (byte) 0, this);
    }
}
