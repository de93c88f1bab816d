/*
 * A two-argument suspend block that calls LockStateHandler.resetState once and completes with
 * Unit. invoke makes a fresh instance for the given scope and continuation through create, runs it
 * at once, and returns Unit whatever invokeSuspend gave back.
 */
package app.sync2;

import app.notifications.MonitoringServiceType;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockStateHandler handler;

    public ResetStateCoroutine(LockStateHandler handler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ResetStateCoroutine(handler, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires obj to be a CoroutineScope; anything else throws ClassCastException.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before resetState runs.
        kotlin.ResultKt.throwOnFailure(obj);
        LockStateHandler lockStateHandler = this.handler;
        // The alert and the monitoring-mode notification (LockStateHandler.resetState).
        lockStateHandler.resetState();
        return kotlin.Unit.INSTANCE;
    }
}
