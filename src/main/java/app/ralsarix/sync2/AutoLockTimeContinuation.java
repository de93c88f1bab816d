package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.AutoLockTime;

/**
 * Resume state for setAutoLockingTime, keeping a pending AutoLockTime in its field between
 * suspensions.
 */
public final class AutoLockTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutoLockTime autoLockTime;
    public Object result;
    public int label;
    public final LockSettingsSynchronizer synchronizer;

    public AutoLockTimeContinuation(LockSettingsSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object autoLockTime;
        this.result = obj;
        this.label |= 0x80000000;
        // null is passed, not the autoLockTime field, and this continuation is the only other
        // input.
        autoLockTime = synchronizer.setAutoLockingTime(null, this);
        // A suspension is returned as-is, and a completed value is wrapped in kotlin.Result.
        if (autoLockTime == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return autoLockTime;
        }
        return app.ui3.ResultUtils.box(autoLockTime);
    }
}
