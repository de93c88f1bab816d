/*
 * Suspend lambda that receives a map of jobs keyed by lock id and cancels the job whose key
 * matches the id of the lock currently held in the view model's liveState.
 */
package app.lock.ui;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.Map;
import kotlinx.coroutines.Job;
import kotlin.Unit;

// Cancels the pending operation registered for the current lock.
public final class PendingCallbackCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object callbacks;
    public final LockViewModel
            viewModel;

    public PendingCallbackCleaner(LockViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        var lambda = new PendingCallbackCleaner(viewModel, continuation);
        lambda.callbacks = o;
        return lambda;
    }

    /**
     * Builds a fresh instance holding the map and runs its body straight away; the body's result
     * is dropped, Unit is returned, and a non-Map argument fails the cast.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ((PendingCallbackCleaner) create((Map) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        var suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        var callback = (Job) ((Map) callbacks).get(((LockState2) viewModel.liveState.getValue()).getLock().getId());
        // A missing id or a null value leaves everything as it is; the entry stays in the map
        // after cancel.
        if (callback != null) {
            callback.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
