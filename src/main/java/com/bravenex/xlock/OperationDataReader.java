/*
 * Reads four 32-bit counters from the lock with command 131 and no payload, and returns them in an
 * XLOperationData. The counters are decoded little-endian from offsets 0, 4, 8 and 12. The call is
 * logged before the request and again with the result.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLOperationData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class OperationDataReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public OperationDataReader(XLockSession xLockSession, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OperationDataReader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OperationDataReader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("readOperationData()");
        byte[] sendCommand = this.this$0.getBluetoothConnection().sendCommand((short) 131, null, 16, 16);
        // wrap(array, offset, 4) puts the position at offset, so each getInt reads those four
        // bytes as a signed value: 10 00 00 00 gives 16 and FF FF FF FF gives -1. A reply shorter
        // than 16 bytes makes wrap throw IndexOutOfBoundsException before the DTO is built.
        XLOperationData xLOperationData = new XLOperationData(ByteBuffer.wrap(sendCommand, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt(), ByteBuffer.wrap(sendCommand, 4, 4).order(ByteOrder.LITTLE_ENDIAN).getInt(), ByteBuffer.wrap(sendCommand, 8, 4).order(ByteOrder.LITTLE_ENDIAN).getInt(), ByteBuffer.wrap(sendCommand, 12, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        this.this$0.logger.debug("readOperationData() result " + xLOperationData);
        return xLOperationData;
    }
}
