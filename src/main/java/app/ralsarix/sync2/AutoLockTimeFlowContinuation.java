/*
 * Resume state for LockSynchronizer.setAutoLockingTime2, with an AutoLockTime field alongside
 * result and label. invokeSuspend stores the resume value, flags a resume in the sign bit of
 * label, and re-enters setAutoLockingTime2 with a null argument.
 */
package app.ralsarix.sync2;

import com.bravenex.xlockprotocol.dto.AutoLockTime;

public final class AutoLockTimeFlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AutoLockTime autoLockTime;
    public Object result;
    public int label;
    public final LockSynchronizer synchronizer;

    public AutoLockTimeFlowContinuation(LockSynchronizer synchronizer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object autoLockingTime2;
        this.result = obj;
        this.label |= 0x80000000;
        autoLockingTime2 = synchronizer.setAutoLockingTime2(null, this);
        // This is an identity check against the marker: a suspension returns as it is, and
        // anything else goes to ResultUtils.box.
        if (autoLockingTime2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return autoLockingTime2;
        }
        return app.ui3.ResultUtils.box(autoLockingTime2);
    }
}
