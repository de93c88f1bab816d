/*
 * Sets the lock's clock. The coroutine captures the session and a millisecond epoch value.
 * invokeSuspend writes that value as an 8-byte little-endian long, sends it as command 134, and
 * returns Unit without reading the reply. GetTimeCoroutine reads the clock back in the same layout
 * using command 133.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SetTimeCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long $epochMilli;
    public final XLockSession this$0;

    public SetTimeCoroutine(XLockSession serviceLock, long epochMilli, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$epochMilli = epochMilli;
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new SetTimeCoroutine(this.this$0, this.$epochMilli, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTimeCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("setTime(epochMilli: " + this.$epochMilli + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();

        // The 8 bytes hold exactly one long; the buffer writes into this array, so the array
        // itself is the payload.
        byte[] bytes = new byte[8];
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // An epochMilli of 1 becomes 01 00 00 00 00 00 00 00, with the least significant byte
        // first.
        buffer.putLong(this.$epochMilli);

        bluetoothConnection.sendCommand((short)134, bytes, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
