/*
 * Renames a fingerprint on the lock by sending command code 1030 with a 21-byte payload: the
 * fingerprint id, then the name as exactly 20 bytes. The block yields Unit without reading a
 * response. create() copies the id and name into the fresh instance that invoke() runs with the
 * caller's completion.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import java.util.Arrays;

public final class UpdateFingerprint extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public final byte fingerprintId;
    public final String newFingerprintName;

    public UpdateFingerprint(
            LockConnection connection,
            byte fingerprintId,
            String newFingerprintName,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.fingerprintId = fingerprintId;
        this.newFingerprintName = newFingerprintName;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        return new UpdateFingerprint(
                this.connection,
                this.fingerprintId,
                this.newFingerprintName,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((UpdateFingerprint) this.create(
                scope,
                (kotlin.coroutines.Continuation) completion
        )).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final logging.Logger2 logger = this.connection.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("updateFingerprint(fingerprintId: ");
        sb.append(this.fingerprintId);
        sb.append(", newFingerprintName: ");
        sb.append(this.newFingerprintName);
        sb.append(')');
        logger.debug(sb.toString());
        // getBytes() uses the platform default charset, so a non-ASCII name can take more bytes
        // than characters. A null name is logged as "null" and then throws here.
        final byte[] bytes = this.newFingerprintName.getBytes();
        // copyOf pads with zero bytes or cuts to 20. For example, "Thumb" becomes 5 name bytes
        // plus 15 zeros, while a 25-byte name loses its last 5 bytes.
        final byte[] copy = Arrays.copyOf(bytes, 20);
        final byte[] commandData = new byte[21];
        commandData[0] = fingerprintId;
        System.arraycopy(copy, 0, commandData, 1, 20);
        this.connection
                .getBluetoothConnection()
                .sendCommand((short) 1030, commandData, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
