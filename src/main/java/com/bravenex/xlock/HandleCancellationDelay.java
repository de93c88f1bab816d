/*
 * Logs a caught-cancellation message and then calls releaseResources() on the lock connection,
 * yielding Unit. invoke() runs the body on a fresh copy that create() builds with the caller's
 * completion, and always returns Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class HandleCancellationDelay extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public HandleCancellationDelay(
            LockConnection connection,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        return new HandleCancellationDelay(
                this.connection,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body's result is dropped; invoke always returns Unit.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((HandleCancellationDelay) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown here, and then releaseResources() is not reached.
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("Caught CancellationException!, some delay so lock thinks command failed");
        this.connection.releaseResources();
        return kotlin.Unit.INSTANCE;
    }
}
