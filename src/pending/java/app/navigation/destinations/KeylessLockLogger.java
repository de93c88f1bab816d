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
 * Logs each boolean it receives under the "ScanService" tag. invokeSuspend returns Unit directly
 * and never suspends.
 */
public final class KeylessLockLogger extends SuspendLambda implements Function2 {
    public boolean hasKeylessEnabled;

    @Override
    public final Continuation i(Continuation continuation, Object value) {
        // A fresh instance is made per value, so the flag is never shared between two calls.
        KeylessLockLogger keylessLockLogger = new KeylessLockLogger(2, continuation);
        keylessLockLogger.hasKeylessEnabled = ((Boolean) value).booleanValue();
        return keylessLockLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a non-null Boolean. A null passes the cast but fails on unboxing in i.
        return ((KeylessLockLogger) i((Continuation) continuation, (Boolean) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(result);
        boolean enabled = this.hasKeylessEnabled;
        DelegatingLogTree logTree = AppLogger.Logger2;
        // The tag is set before every message because the log tree is a static field on AppLogger,
        // shared by all callers.
        logTree.setTag("ScanService");
        logTree.log("hasAnyKeylessEnabledLock " + enabled);
        return Unit.INSTANCE;
    }

    public KeylessLockLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
