/*
 * A suspend lambda that takes a Boolean and logs it at debug level under the ScanService tag. It
 * never suspends and returns Unit. create builds a copy holding the unboxed Boolean, and invoke
 * runs that copy, so each call logs its own value without changing the receiver.
 */
package app.navigation.destinations;

import timber.log.Timber;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ForegroundServiceLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean foregroundEnabled;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // An arity of 2 matches Function2, which takes the value plus the continuation.
        ForegroundServiceLogger foregroundServiceLogger = new ForegroundServiceLogger(2, continuation);
        // Unboxing throws NullPointerException if the value is null, before any logging.
        foregroundServiceLogger.foregroundEnabled = ((Boolean) value).booleanValue();
        return foregroundServiceLogger;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ForegroundServiceLogger) create((Boolean) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value, so nothing is logged in that case.
        ResultKt.throwOnFailure(result);
        boolean enabled = this.foregroundEnabled;
        Timber.Forest logTree = Timber.Forest;
        // The tag is reset before each message because Timber.Forest is a static tree other
        // code may have re-tagged.
        logTree.tag("ScanService");
        logTree.d("permanentForegroundService " + enabled, new Object[0]);
        return Unit.INSTANCE;
    }

    public ForegroundServiceLogger(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
