/*
 * Reads the lock's list of time periods. invokeSuspend sends command 166 with an empty payload and
 * reads a count byte from the little-endian reply, then reads that many fixed-size entries into
 * TimePeriod objects, which it logs and returns.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.TimePeriod;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class GetTimePeriodListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;

    public GetTimePeriodListCoroutine(XLockSession connection, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.this$0 = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetTimePeriodListCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetTimePeriodListCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("getTimePeriodList()");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        ArrayList timePeriods = new ArrayList();
        // An empty reply makes the following get throw BufferUnderflowException, because the count
        // byte must be present.
        ByteBuffer buffer = ByteBuffer.wrap(bluetoothConnection.sendCommand((short)166, new byte[0], -1, 0)).order(ByteOrder.LITTLE_ENDIAN);
        // first byte holds the number of entries that follow
        byte count = buffer.get();

        // count is a signed byte, so a first byte of 0x80 or above gives a negative count and the
        // loop adds nothing. A count of 3 reads entries at offsets 1, 10 and 19.
        for(int n = 0; n < count; ++n) {
            // Each entry takes 9 bytes: one byte followed by four little-endian shorts. Arguments
            // are evaluated left to right, which fixes the field order. A reply shorter than 1 + 9
            // × count bytes throws BufferUnderflowException partway through the list.
            timePeriods.add(new TimePeriod(buffer.get(), buffer.getShort(), buffer.getShort(), buffer.getShort(), buffer.getShort()));
        }

        this.this$0.logger.debug("getTimePeriodList() result " + timePeriods);
        return timePeriods;
    }
}
