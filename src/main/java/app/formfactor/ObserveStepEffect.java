/*
 * Runs as a coroutine body that calls cancelAll on the owner's transient message manager and then
 * ends. It never suspends, so invoke completes the work before it returns.
 */
package app.formfactor;

import app.ui3.ResultUtils;
import kotlin.Unit;

public final class ObserveStepEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockScreenViewModel owner;

    public ObserveStepEffect(LockScreenViewModel lockScreenViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = lockScreenViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; each start gets a new instance bound to the same owner.
        return new ObserveStepEffect(this.owner, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) first;
        ObserveStepEffect observeStepEffect = (ObserveStepEffect) create(coroutineScope, (kotlin.coroutines.Continuation) second);
        Unit unit = Unit.INSTANCE;
        observeStepEffect.invokeSuspend(unit);
        // invokeSuspend runs synchronously here and its result is dropped; Unit is returned in
        // either case.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the manager is touched.
        ResultUtils.throwIfFailure(value);
        this.owner.getTransientMessageManager().cancelAll();
        return Unit.INSTANCE;
    }
}
