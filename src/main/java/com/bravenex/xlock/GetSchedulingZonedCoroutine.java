/*
 * Reads one user's zoned schedule list from the lock and returns it as a list of XLScheduleZoned
 * records. invoke builds a fresh copy through create with the same LockConnection and user id,
 * then runs invokeSuspend. invokeSuspend sends command 20 with the user id as its only payload
 * byte and splits the reply into 10-byte records, decoded in reply order. The layout matches the
 * 9-byte schedule records plus one trailing byte.
 */
package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLScheduleZoned;
import com.bravenex.xlockprotocol.exception.XLException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public final class GetSchedulingZonedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte $userId;
    public final LockConnection this$0;

    /**
     * Captures the connection and user id so that create can rebuild an identical coroutine for
     * each invocation.
     */
    public GetSchedulingZonedCoroutine(LockConnection connection, byte userId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$userId = userId;
        this.this$0 = connection;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetSchedulingZonedCoroutine(this.this$0, this.$userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetSchedulingZonedCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.debug("getScheduling2(userId: " + this.$userId + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        List schedules = new ArrayList();
        byte[] bArray = bluetoothConnection.sendCommand((short)20, new byte[]{(byte)this.$userId}, -1, 300);
        int bytesPerSchedule = 10;
        // The length must be a multiple of 10: a 30-byte reply gives 3 records, a 25-byte reply
        // throws, and an empty reply gives an empty list.
        if (bArray.length % bytesPerSchedule != 0) {
            throw new XLException("Unexpected response length for 'GetSchedulingList'!", (short)-1, (short)-1);
        }
        int n = 0;
        int numSchedules = bArray.length / bytesPerSchedule;
        while(n < numSchedules) {
            byte[] data = new byte[bytesPerSchedule];
            System.arraycopy(bArray, n * bytesPerSchedule, data, 0, bytesPerSchedule);
            // The first six values come from byte 0, the little-endian shorts at offsets 1–2 and
            // 3–4, and byte 5. The last four arguments are taken from bytes 6, 7, 9 and 8, in that
            // order, so byte 9 is passed before byte 8.
            schedules.add(new XLScheduleZoned(
                    data[0],
                    ByteBuffer.wrap(data, 1, 2).order(ByteOrder.LITTLE_ENDIAN).getShort(),
                    ByteBuffer.wrap(data, 3, 2).order(ByteOrder.LITTLE_ENDIAN).getShort(),
                    data[5],
                    data[6],
                    data[7],
                    data[9],
                    data[8]));
            ++n;
        }
        this.this$0.logger.debug("getScheduling2() result " + schedules);
        return schedules;
    }
}
