package app.backend;

import jd.c_2;

public final class UploadScheduleContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UploadScheduleContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is set before re-entry, so uploadSchedule resumes from this frame rather than
     * from its null argument.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.uploadSchedule(null, this);
    }
}
