/*
 * Logs whether any lock has keyless access enabled, at debug level under the ScanService tag, from
 * a suspend lambda taking that Boolean. invoke goes through create, which copies the value into a
 * new instance, so the receiver's own field is never changed by a call.
 */
package app.navigation.destinations;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class KeylessLockLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean hasKeylessEnabled;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance gets the caller's continuation and arity 2, matching the two Function2
        // arguments.
        KeylessLockLogger keylessLockLogger = new KeylessLockLogger(2, continuation);
        // A null value fails here with NullPointerException on unboxing.
        keylessLockLogger.hasKeylessEnabled = ((Boolean) value).booleanValue();
        return keylessLockLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((KeylessLockLogger) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the flag is read or logged.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.hasKeylessEnabled;
        Timber.Forest logTree = Timber.Forest;
        // The tag is set before every message because the log tree is a static field on Timber,
        // shared by all callers.
        logTree.tag("ScanService");
        logTree.d("hasAnyKeylessEnabledLock " + enabled, new Object[0]);
        return Unit.INSTANCE;
    }

    public KeylessLockLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
