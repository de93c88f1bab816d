/*
 * Keeps updateDeviceName's lock id, a string and a lock session across a suspension. Resuming
 * stores the result, flags label and calls updateDeviceName on the task handler with this object,
 * wrapping a finished value in kotlin.Result.
 */
package app.sync2;

import app.accessory.sync2.LockSession;
import app.core3.AppTaskHandler;
import com.bravenex.ralsarix.core.database.LockId;

public final class LockSyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LockId L$0;
    public String L$1;
    /**
     * Session saved so updateDeviceName can keep using it after resuming.
     */
    public LockSession L$2;
    public Object result;
    public int label;
    public final AppTaskHandler this$0;

    public LockSyncContinuation(AppTaskHandler appTaskHandler, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = appTaskHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this continuation as resuming
        this.label |= Integer.MIN_VALUE;
        // Held in a local so it can be compared with the suspended marker before being wrapped.
        Object updateDeviceName = this.this$0.updateDeviceName(null, null, this);
        // The suspended marker passes through unchanged. A finished value is wrapped in kotlin.Result for
        // the caller.
        return updateDeviceName == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateDeviceName : app.ui3.ResultUtils.box(updateDeviceName);
    }
}
