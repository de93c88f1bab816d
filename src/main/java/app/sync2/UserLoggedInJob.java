/*
 * Coroutine body that loads deviceControllerHolder.deviceControllerCache and swallows any failure.
 * create makes a fresh instance bound to the same holder, invoke builds one and runs its body
 * once, and invokeSuspend does the load. invokeSuspend turns a failed load into a failure value
 * and logs it with Timber. Plain cancellation is rethrown, so the job still stops when its scope
 * is cancelled.
 */
package app.sync2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.TimeoutCancellationException;
import timber.log.Timber;
import kotlin.jvm.functions.Function2;

public final class UserLoggedInJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceControllerHolder deviceControllerHolder;

    public UserLoggedInJob(DeviceControllerHolder deviceControllerHolder, Continuation continuation) {
        super(2, continuation);
        this.deviceControllerHolder = deviceControllerHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserLoggedInJob(this.deviceControllerHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;

        UserLoggedInJob userLoggedInJob = (UserLoggedInJob) create(scope, continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always returns Unit and never the suspension marker, so returning
        // Unit directly matches its result.
        userLoggedInJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A coroutine resumed with a failure rethrows it before any load starts.
        ResultKt.throwOnFailure(result);
        // Failures other than cancellation are only logged.
        try {
            deviceControllerHolder.deviceControllerCache.load();
            result = unit;
        } catch (TimeoutCancellationException e) {
            result = ResultKt.createFailure(e);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            Timber.e(exception, "Failed onUserLoggedIn");
        }

        return unit;
    }
}
