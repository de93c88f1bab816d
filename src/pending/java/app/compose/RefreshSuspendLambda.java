/*
 * Runs the HandsfreeLockViewModel's refresh as a coroutine body. invoke creates a fresh instance
 * through create and runs it once with kotlin.Unit as the resumed value, calling owner.refresh
 * each time.
 */
package app.compose;

import app.ui3.ResultUtils;

public final class RefreshSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HandsfreeLockViewModel owner;

    public RefreshSuspendLambda(HandsfreeLockViewModel handsfreeLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = handsfreeLockViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The CoroutineScope argument is not stored; only owner carries over to the new instance.
        return new RefreshSuspendLambda(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create(coroutineScope, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes kotlin.Unit, so this check does not throw on that path and refresh
        // runs.
        kotlin.ResultKt.throwOnFailure(result);
        this.owner.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
