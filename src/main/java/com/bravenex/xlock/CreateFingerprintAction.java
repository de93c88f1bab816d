/*
 * Sends command code 1033 over the connection's Bluetooth link with a four-byte payload: the
 * fingerprint, device and user ids, then a fixed byte of 1. The three ids are stored in final
 * fields at construction, and create() passes them to the fresh instance that invoke() runs with
 * the caller's completion. The debug log always names XLFingerprintAction.Open as the action. No
 * response bytes are read, and the block yields Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLFingerprintAction;

public final class CreateFingerprintAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    /**
     * The three ids are sent as raw single bytes in the order fingerprintId, deviceId, userId; no
     * range check is made here.
     */
    public final byte fingerprintId;
    public final byte deviceId;
    public final byte userId;

    public CreateFingerprintAction(
            LockConnection connection,
            byte fingerprintId,
            byte deviceId,
            byte userId,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        XLFingerprintAction defaultAction = XLFingerprintAction.Open;
        this.connection = connection;
        this.fingerprintId = fingerprintId;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        XLFingerprintAction defaultAction = XLFingerprintAction.Open;
        final CreateFingerprintAction createFingerprintAction
                = new CreateFingerprintAction(
                this.connection,
                this.fingerprintId,
                this.deviceId,
                this.userId,
                completion
        );
        return createFingerprintAction;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The result of invokeSuspend is dropped; invoke always returns Unit.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((CreateFingerprintAction) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Logging happens before the send, so the log line appears even when the command then
        // fails.
        ResultKt.throwOnFailure(result);
        final logging.Logger2 logger = this.connection.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("createFingerprintAction(fingerprintId: ");
        sb.append(this.fingerprintId);
        sb.append(", deviceId: ");
        sb.append(this.deviceId);
        sb.append(", userId: ");
        sb.append(this.userId);
        sb.append(", action: ");

        sb.append(XLFingerprintAction.Open);

        sb.append(')');
        logger.debug(sb.toString());
        this.connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 1033,
                        new byte[]{
                                this.fingerprintId,
                                this.deviceId,
                                this.userId,
                                1
                        },
                        0,
                        0
                );
        return kotlin.Unit.INSTANCE;
    }
}
