package app.backend;

import jd.c_2;

public final class RegisterDeviceContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public RegisterDeviceContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The stored result and the flagged label let registerDevice pick up where it suspended,
     * despite the null argument.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.registerDevice(null, this);
    }
}
