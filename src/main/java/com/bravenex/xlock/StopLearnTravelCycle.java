/*
 * Sends command code 659 with an empty payload over the connection's Bluetooth link and yields
 * Unit, reading nothing back. invoke() runs the body on a fresh copy bound to the caller's
 * completion and always returns Unit, so errors surface only as exceptions.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class StopLearnTravelCycle extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public StopLearnTravelCycle(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new StopLearnTravelCycle(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((StopLearnTravelCycle) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed result is rethrown before the command is sent.
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("stopLearnTravelCycle()");
        this.connection.getBluetoothConnection().sendCommand((short) 659, new byte[0], 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
