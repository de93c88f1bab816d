/*
 * Sends command code 643 with an empty payload, logs the first response byte and returns it
 * widened to an Integer. invoke() runs the body on a fresh copy bound to the caller's completion
 * and passes that value through.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class ReadDoorLatchHoldingTime extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public ReadDoorLatchHoldingTime(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ReadDoorLatchHoldingTime(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDoorLatchHoldingTime) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("readDoorLatchHoldingTime()");
        // The response must hold at least one byte for [0] to succeed.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 643, new byte[0], 1, 1)[0];
        logging.Logger2 logger = this.connection.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("readDoorLatchHoldingTime() result ");
        sb.append(payload);
        logger.debug(sb.toString());
        // Widening keeps the sign: a response byte of 0xC8 becomes -56, not 200, so bytes above
        // 127 come back negative.
        return new Integer(payload);
    }
}
