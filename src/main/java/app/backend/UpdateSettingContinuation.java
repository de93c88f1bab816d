package app.backend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BackendRepository owner;

    public UpdateSettingContinuation(BackendRepository owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * The result is kept here before re-entry, so updateSetting reads this frame rather than the
     * null and zero arguments.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.label |= 0x80000000;
        return owner.updateSetting(null, (byte) 0, null, this);
    }
}
