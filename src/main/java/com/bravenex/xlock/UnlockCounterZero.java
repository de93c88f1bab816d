/*
 * Sends command code 258 with the one-byte payload 00, logged as an unlock with counter 0, and
 * yields Unit without reading the response. invoke() runs the body on a fresh copy bound to the
 * caller's completion and always returns Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class UnlockCounterZero extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public UnlockCounterZero(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UnlockCounterZero(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((UnlockCounterZero) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("unlock(counter:0)");
        // The payload is a fixed single zero byte; nothing from the caller changes it.
        this.connection.getBluetoothConnection().sendCommand((short) 258, new byte[]{0}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
