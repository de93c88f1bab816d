/*
 * Sends command code 1028 with an empty payload over the connection's Bluetooth link, logs the
 * first response byte and returns it boxed. invoke() runs the body on a fresh copy that create()
 * builds with the caller's completion, and passes the byte back.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class ConfirmFingerprintEnrollment extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public ConfirmFingerprintEnrollment(LockConnection connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ConfirmFingerprintEnrollment(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmFingerprintEnrollment) this.create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        this.connection.logger.debug("confirmFingerprintEnrollment()");
        // Indexing [0] needs a response of at least one byte; an empty array throws
        // ArrayIndexOutOfBoundsException before the result line is logged.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 1028, new byte[0], 1, 1)[0];
        logging.Logger2 logger = this.connection.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("confirmFingerprintEnrollment() result: ");
        sb.append(payload);
        logger.debug(sb.toString());
        return payload;
    }
}
