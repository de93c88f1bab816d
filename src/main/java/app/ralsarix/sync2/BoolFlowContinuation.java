/*
 * Resume state for LockSynchronizer.setSoundEnabled, carrying a boolean field. On resume it
 * records the value, sets the sign bit of label and re-enters setSoundEnabled with false and this
 * object.
 */
package app.ralsarix.sync2;

public final class BoolFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean enabled;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public BoolFlowContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object soundEnabled;
        this.result = obj;
        this.label |= 0x80000000;
        soundEnabled = synchronizer.setSoundEnabled(false, this);
        // A suspension is returned unchanged; a finished value goes to ResultUtils.box.
        if (soundEnabled == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return soundEnabled;
        }
        return app.ui3.ResultUtils.box(soundEnabled);
    }
}
