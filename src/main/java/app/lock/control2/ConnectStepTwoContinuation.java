/*
 * Resume point for LockController.unlock: invokeSuspend keeps the delivered value in result and
 * calls unlock again with this continuation so it can continue from label.
 */
package app.lock.control2;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectStepTwoContinuation extends ContinuationImpl {
    public Object L$0;
    public Throwable L$1;
    public Object result;
    public int label;
    public final LockController this$0;

    public ConnectStepTwoContinuation(LockController lockController, ContinuationImpl completion) {
        super(completion);
        this.this$0 = lockController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.unlock(this);
        // A further suspension returns the marker as is, so the caller keeps waiting; a completed
        // value goes through ResultUtils.box.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return app.ui3.ResultUtils.box(outcome);
    }
}
