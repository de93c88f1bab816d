package app.backend;

import jd.c_2;

public final class DeleteScheduleContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public DeleteScheduleContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * deleteSchedule continues from this frame's label and result; the null it receives here does
     * not carry its state.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.deleteSchedule(null, this);
    }
}
