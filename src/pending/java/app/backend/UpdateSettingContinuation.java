package app.backend;

import jd.c_2;

public final class UpdateSettingContinuation extends c_2 {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateSettingContinuation(BackendRepository owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is kept here before re-entry, so updateSetting reads this frame rather than the
     * null and zero arguments.
     */
    @Override
    public final Object l(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateSetting(null, (byte) 0, null, this);
    }
}
