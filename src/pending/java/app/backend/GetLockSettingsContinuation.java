package app.backend;

import jd.c_2;

public final class GetLockSettingsContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public GetLockSettingsContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is assigned first, so getLockSettings, re-entered with null, continues from the
     * state held in this frame.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.getLockSettings(null, this);
    }
}
