/*
 * Holds the locals of one SyncWorker.changeRemoteAccess call across a suspension and resumes that
 * call. invokeSuspend records the resume value, flags label, then calls changeRemoteAccess again
 * with this object as its continuation.
 */
package app.sync2;

import app.ralsarix.sync.SyncWorker;
import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.LockId;

public final class AccessUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean enabled;
    public AccessUserId accessUserId;
    public LockId lockId;
    public Object result;
    public int label;
    public final SyncWorker worker;

    public AccessUserContinuation(SyncWorker syncWorker, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.worker = syncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets bit 31 of label and keeps the low bits, so a saved label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object changeRemoteAccess = this.worker.changeRemoteAccess(null, null, false, this);
        // The re-entry passes null, null and false; only a value other than COROUTINE_SUSPENDED is
        // wrapped in kotlin.Result.
        return changeRemoteAccess == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? changeRemoteAccess : app.ui3.ResultUtils.box(changeRemoteAccess);
    }
}
