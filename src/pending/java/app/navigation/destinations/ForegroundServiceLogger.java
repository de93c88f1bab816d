package app.navigation.destinations;

import app.log.AppLogger;
import app.log.coroutine.DelegatingLogTree;
import app.ui3.ResultUtils;

import dd.Unit;
import hd.Continuation;
import id.CoroutineSingletons;
import jd.SuspendLambda;
import rd.Function2;

/**
 * Logs each boolean it receives as "permanentForegroundService" under the same "ScanService" tag
 * as KeylessLockLogger. invokeSuspend returns Unit directly and never suspends.
 */
public final class ForegroundServiceLogger extends SuspendLambda implements Function2 {
    public boolean foregroundEnabled;

    @Override
    public final Continuation i(Continuation continuation, Object value) {
        // A fresh instance is made per value, so the flag from one call never leaks into another.
        ForegroundServiceLogger foregroundServiceLogger = new ForegroundServiceLogger(2, continuation);
        foregroundServiceLogger.foregroundEnabled = ((Boolean) value).booleanValue();
        return foregroundServiceLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a non-null Boolean. A null passes the cast here but fails when i
        // unboxes it.
        return ((ForegroundServiceLogger) i((Continuation) continuation, (Boolean) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        boolean enabled = this.foregroundEnabled;
        DelegatingLogTree logTree = AppLogger.Logger2;
        // The tag is reset before each message because AppLogger.Logger2 is a static tree other
        // code may have re-tagged.
        logTree.setTag("ScanService");
        logTree.log("permanentForegroundService " + enabled);
        return Unit.INSTANCE;
    }

    public ForegroundServiceLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
