/*
 * Changes one entry in the lock's time period table. The coroutine captures the session, a period
 * id and a short value. invokeSuspend packs the id byte followed by the little-endian short into 3
 * bytes, sends them as command 167, and returns Unit. GetTimePeriodListCoroutine reads the table
 * using command 166.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class SetTimePeriodCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    public final byte $timePeriodId;
    public final short $value;

    public SetTimePeriodCoroutine(XLockSession serviceLock, byte timePeriodId, short value, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = serviceLock;
        this.$timePeriodId = timePeriodId;
        this.$value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new SetTimePeriodCoroutine(this.this$0, this.$timePeriodId, this.$value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTimePeriodCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("setTimePeriod(timePeriodId: " + this.$timePeriodId + ", value: " + this.$value + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();

        // 3 bytes = 1 id byte + 2 bytes for the short; this size must change if the layout does.
        byte[] bytes = new byte[3];
        ByteBuffer wrapped = ByteBuffer.wrap(bytes);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer buffer = wrapped.order(order);
        buffer.put(this.$timePeriodId);
        // Little-endian order puts the low byte first. For id 4 and value 0x0102, the payload is
        // 04 02 01. A negative short such as -1 is sent as FF FF.
        buffer.putShort(this.$value);

        // The reply is discarded; only an exception thrown by sendCommand signals failure.
        bluetoothConnection.sendCommand((short)167, bytes, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
