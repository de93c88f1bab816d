/*
 * Sends command code 150 with a three-byte payload, a little-endian command id followed by a fixed
 * byte of 1, and yields Unit. The id is fixed at construction, and create() hands it to the fresh
 * instance that invoke() runs with the caller's completion. The debug log names
 * XLUpdateCommandAction.ACTIVATE as the action.
 */
package com.bravenex.xlock;

import android.os.Parcelable;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLUpdateCommandAction;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class UpdateCommandStateChange extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LockConnection connection;

    public final short commandId;

    public UpdateCommandStateChange(
            LockConnection connection,
            short commandId,
            kotlin.coroutines.Continuation completion
    ) {
        super(2, completion);
        Parcelable.Creator<XLUpdateCommandAction> creator = XLUpdateCommandAction.CREATOR;
        this.connection = connection;
        this.commandId = commandId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(
            Object value,
            kotlin.coroutines.Continuation completion
    ) {
        Parcelable.Creator<XLUpdateCommandAction> creator = XLUpdateCommandAction.CREATOR;
        return new UpdateCommandStateChange(
                this.connection,
                this.commandId,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((UpdateCommandStateChange) this.create(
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
        sb.append("cmd_changeUpdateCommandState(commandId: ");
        sb.append(this.commandId);
        sb.append(", action: ");
        sb.append(XLUpdateCommandAction.ACTIVATE);
        sb.append(')');
        logger.debug(sb.toString());
        // Short.BYTES / Byte.BYTES + 1 = 2 + 1 = 3 bytes: the id at 0-1 and the flag at 2.
        final byte[] commandData = new byte[(Short.BYTES / Byte.BYTES + 1)];
        final ByteBuffer order = ByteBuffer.wrap(commandData).order(ByteOrder.LITTLE_ENDIAN);
        // putShort advances the position by two, so the following put lands at index 2; for
        // example, commandId 0x0102 gives the payload 02 01 01.
        order.putShort(this.commandId);
        order.put((byte) 1);
        // The response must hold at least one byte for [0]; the block still returns Unit, whatever
        // that byte is.
        final byte payload = this.connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 150,
                        commandData,
                        1,
                        1
                )[0];
        return kotlin.Unit.INSTANCE;
    }
}
