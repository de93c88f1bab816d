package app.sync2;

import app.notifications.MonitoringServiceType;

/**
 * Clears the handler's dialog state and then its monitoring-mode notification, in that order.
 */
public final class ResetStateCoroutine extends jd.i implements kotlin.jvm.functions.Function2 {
    public final LockStateHandler handler;

    public ResetStateCoroutine(LockStateHandler handler, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object obj) {
        return new ResetStateCoroutine(handler, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through i and runs l at once; invoke always returns the same
        // value, whatever l returns.
        ResetStateCoroutine coroutine = (ResetStateCoroutine) i((kotlin.coroutines.Continuation) obj2, (Bd.x_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        b9.r7_2.c(obj);
        LockStateHandler lockStateHandler = this.handler;
        ((androidx.compose.runtime.L0_2) lockStateHandler.dialogManager.state).setValue(null);
        lockStateHandler.appNotificationManager.clear(MonitoringServiceType.MONITORING_MODE);
        return kotlin.Unit.INSTANCE;
    }
}
