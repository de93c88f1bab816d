/*
 * Reads one user's schedule list from the lock over Bluetooth and returns it as a list of
 * XLSchedule records. The coroutine captures the LockConnection and the user id. invoke builds a
 * fresh copy through create and runs invokeSuspend. invokeSuspend sends command 10 with the user
 * id as a one-byte payload, checks that the reply splits into whole 9-byte records, and decodes
 * each record in reply order.
 */
package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLSchedule;
import com.bravenex.xlockprotocol.exception.XLException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class GetSchedulingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte $userId;
    public final LockConnection this$0;

    public GetSchedulingCoroutine(LockConnection connection, byte userId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$userId = userId;
        this.this$0 = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetSchedulingCoroutine(this.this$0, this.$userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetSchedulingCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed in is rethrown here, before anything is logged or sent.
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.debug("getScheduling(userId: " + this.$userId + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        List schedules = new ArrayList();
        byte[] bArray = bluetoothConnection.sendCommand((short)10, new byte[]{(byte)this.$userId}, -1, 270);
        int bytesPerSchedule = 9;
        // A reply whose length is not a multiple of 9 is rejected: a 20-byte reply leaves 2 bytes
        // over and throws. An empty reply passes the check and yields an empty list.
        if (bArray.length % bytesPerSchedule != 0) {
            throw new XLException("Unexpected response length for 'GetSchedulingList'!", (short)-1, (short)-1);
        }
        int n = 0;
        // An 18-byte reply gives 2 records, copied from offsets 0 and 9.
        int numSchedules = bArray.length / bytesPerSchedule;
        while(n < numSchedules) {
            byte[] data = new byte[bytesPerSchedule];
            System.arraycopy(bArray, n * bytesPerSchedule, data, 0, bytesPerSchedule);
            // Each record is byte 0, then two little-endian shorts at offsets 1–2 and 3–4, then
            // single bytes 5 to 8. Bytes 0x10 0x27 decode to 10000, and 0xFF 0xFF decode to -1
            // because getShort is signed.
            schedules.add(new XLSchedule(data[0],
                    ByteBuffer.wrap(data, 1, 2).order(ByteOrder.LITTLE_ENDIAN).getShort(),
                    ByteBuffer.wrap(data, 3, 2).order(ByteOrder.LITTLE_ENDIAN).getShort(),
                    data[5],
                    data[6],
                    data[7],
                    data[8]));
            ++n;
        }
        this.this$0.logger.debug("getScheduling() result " + schedules);
        return schedules;
    }
}
