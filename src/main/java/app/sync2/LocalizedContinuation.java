/*
 * Holds the current and new name of one SyncWorker.updateCameraName call while it is suspended;
 * invokeSuspend stores the resume value, flags label and calls updateCameraName again with two
 * nulls and this continuation.
 */
package app.sync2;

import app.ralsarix.sync.SyncWorker;

public final class LocalizedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String name;
    public String newName;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public LocalizedContinuation(SyncWorker syncWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 only, so a label of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object updateCameraName = this.worker.updateCameraName(null, null, this);
        // COROUTINE_SUSPENDED is returned unwrapped; any other result goes into a new kotlin.Result.
        return updateCameraName == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? updateCameraName : app.ui3.ResultUtils.box(updateCameraName);
    }
}
