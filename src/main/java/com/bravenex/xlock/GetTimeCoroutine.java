/*
 * Reads the lock's clock. invokeSuspend sends command 133 with no payload and decodes the 8-byte
 * reply as a little-endian long, which it logs and returns boxed as a Long. SetTimeCoroutine
 * writes the same 8-byte little-endian layout using command 134.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GetTimeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public GetTimeCoroutine(XLockSession serviceLock, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetTimeCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetTimeCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("getTime()");

        // Reply bytes 01 00 00 00 00 00 00 00 decode to 1. A reply shorter than 8 bytes makes
        // getLong throw BufferUnderflowException.
        long value = ByteBuffer.wrap(this.this$0.getBluetoothConnection().sendCommand((short)133, null, 8, 8)).order(ByteOrder.LITTLE_ENDIAN).getLong();

        this.this$0.logger.debug("getTime() result " + value);
        return new Long(value);
    }
}
