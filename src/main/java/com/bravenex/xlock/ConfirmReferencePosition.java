/*
 * Sends command code 660 with an empty payload over the connection's Bluetooth link and yields
 * Unit, reading nothing from the response. invoke() runs the body on a fresh copy that create()
 * builds with the caller's completion.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class ConfirmReferencePosition extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public ConfirmReferencePosition(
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
        return new ConfirmReferencePosition(
                this.connection,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke() discards whatever invokeSuspend returns and always yields Unit, so a failure
        // reaches the caller only as a thrown exception.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((ConfirmReferencePosition) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resumed value is a failed Kotlin Result, so no command
        // is sent after a failure.
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("confirmReferencePosition()");
        this.connection
                .getBluetoothConnection()
                .sendCommand((short) 660, new byte[0], 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
