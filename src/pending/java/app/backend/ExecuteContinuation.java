package app.backend;

import jd.c_2;

public final class ExecuteContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository2 owner;

    public ExecuteContinuation(BackendRepository2 owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is stored before re-entry, so BackendRepository2's execute reads this frame
     * instead of its null argument.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.execute(null, this);
    }
}
