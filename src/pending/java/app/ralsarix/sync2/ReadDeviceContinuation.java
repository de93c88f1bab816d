/*
 * Resume state for LockSettingsSynchronizer.syncFromBackend, with only result and label.
 * invokeSuspend saves the resume value, flags a resume in the sign bit of label and calls
 * syncFromBackend again with this object.
 */
package app.ralsarix.sync2;

public final class ReadDeviceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public ReadDeviceContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object syncFromBackend;
        this.result = obj;
        // The OR sets only bit 31 of label and keeps every other bit as it was.
        this.label |= 0x80000000;
        syncFromBackend = synchronizer.syncFromBackend(this);
        // Suspension passes through unchanged, and any finished value is wrapped in kotlin.Result.
        if (syncFromBackend == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncFromBackend;
        }
        return app.ui3.ResultUtils.box(syncFromBackend);
    }
}
