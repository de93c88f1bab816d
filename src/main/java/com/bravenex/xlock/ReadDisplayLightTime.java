/*
 * Reads one byte from the lock by sending command code 901 with an empty payload over the
 * Bluetooth link, and returns that byte boxed without logging it. invoke() runs the body on a
 * fresh copy bound to the caller's completion and returns that value.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class ReadDisplayLightTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public ReadDisplayLightTime(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadDisplayLightTime(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDisplayLightTime) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("readDisplayLightTime()");
        // An empty response throws on [0]; any bytes after the first are ignored.
        return this.connection.getBluetoothConnection().sendCommand((short) 901, new byte[0], 1, 1)[0];
    }
}
