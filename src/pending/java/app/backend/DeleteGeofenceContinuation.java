package app.backend;

import jd.c_2;

public final class DeleteGeofenceContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public DeleteGeofenceContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * deleteGeofence resumes from this frame's label and result; the null argument passed here is
     * not what it continues with.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.deleteGeofence(null, this);
    }
}
