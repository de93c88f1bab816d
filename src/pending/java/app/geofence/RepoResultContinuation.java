/*
 * Resumes LockDeviceHandler.detachShackle: it stores the resumed value in result, sets label's
 * sign bit and calls detachShackle again with this object.
 */
package app.geofence;

import app.lock.LockDeviceHandler;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoResultContinuation extends ContinuationImpl {
    public int label;
    public final LockDeviceHandler repository;
    public Object result;

    public RepoResultContinuation(LockDeviceHandler lockDeviceHandler, ContinuationImpl continuation) {
        super(continuation);
        this.repository = lockDeviceHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object deleteLock = this.repository.detachShackle(this);
        // Only a completed value is passed through ResultUtils.box; the suspension marker is
        // returned unwrapped.
        return deleteLock == CoroutineSingletons.COROUTINE_SUSPENDED ? deleteLock : app.ui3.ResultUtils.box(deleteLock);
    }
}
