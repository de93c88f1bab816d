/*
 * Resume point for OpenLockViewModel.tryOpenLock: invokeSuspend keeps the delivered value in
 * result and calls the static tryOpenLock with the owning view model and this continuation.
 */
package app.lock.control2;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectStepThreeContinuation extends ContinuationImpl {
    public OpenLockViewModel L$0;
    public Object L$1;
    public Throwable L$2;
    public Object result;
    public int label;
    public final OpenLockViewModel this$0;

    public ConnectStepThreeContinuation(OpenLockViewModel openLockViewModel, ContinuationImpl completion) {
        super(completion);
        this.this$0 = openLockViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object outcome = OpenLockViewModel.tryOpenLock(this.this$0, this);
        // A repeated suspension returns the marker unchanged so the caller keeps waiting; a
        // finished value goes through ResultUtils.box before being returned.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return app.ui3.ResultUtils.box(outcome);
    }
}
