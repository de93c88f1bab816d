/*
 * Reads three counters from the lock with command 657 and an empty payload, and returns them in an
 * OperationDataHomeTec. Each counter is decoded from 3 little-endian bytes as an unsigned integer.
 * invokeSuspend does the whole exchange in one pass without suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.OperationDataHomeTec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class OperationDataHomeTecReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public OperationDataHomeTecReader(XLockSession xLockSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OperationDataHomeTecReader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OperationDataHomeTecReader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("readOperationDataHomeTec()");
        byte[] sendCommand = this.this$0.getBluetoothConnection().sendCommand((short) 657, new byte[0], 9, 9);
        // each value is a 3-byte little-endian integer, widened to 4 bytes
        byte[] buffer = new byte[4];
        // copyOfRange pads with zeros when the reply ends inside a range, and throws once a range
        // starts past the end; a 5-byte reply, for example, fails on the third value.
        System.arraycopy(Arrays.copyOfRange(sendCommand, 0, 3), 0, buffer, 0, 3);
        // Bytes 01 02 03 decode as 0x030201 = 197121.
        int i = ByteBuffer.wrap(buffer, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        System.arraycopy(Arrays.copyOfRange(sendCommand, 3, 6), 0, buffer, 0, 3);
        int i2 = ByteBuffer.wrap(buffer, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
        System.arraycopy(Arrays.copyOfRange(sendCommand, 6, 9), 0, buffer, 0, 3);
        // Bytes 0-2, 3-5 and 6-8 become the first, second and third constructor arguments; the
        // third is decoded inline.
        OperationDataHomeTec operationDataHomeTec = new OperationDataHomeTec(i, i2, ByteBuffer.wrap(buffer, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        this.this$0.logger.debug("readOperationDataHomeTec() result " + operationDataHomeTec);
        return operationDataHomeTec;
    }
}
