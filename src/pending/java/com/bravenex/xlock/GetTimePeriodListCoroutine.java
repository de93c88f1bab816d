package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.TimePeriod;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class GetTimePeriodListCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession this$0;

    public GetTimePeriodListCoroutine(XLockSession connection, hd.c_2 completion) {
        super(2, completion);
        this.this$0 = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new GetTimePeriodListCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetTimePeriodListCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("getTimePeriodList()");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        ArrayList timePeriods = new ArrayList();
        // The payload is empty, and the first byte of the reply is the entry count.
        ByteBuffer buffer = ByteBuffer.wrap(bluetoothConnection.sendCommand((short)166, new byte[0], -1, 0)).order(ByteOrder.LITTLE_ENDIAN);
        // first byte holds the number of entries that follow
        byte count = buffer.get();

        // Each entry is 9 bytes read in order: one byte, then four little-endian shorts. A count
        // of 2 needs 19 bytes in total. A shorter reply throws BufferUnderflowException, and extra
        // trailing bytes are ignored.
        for(int n = 0; n < count; ++n) {
            timePeriods.add(new TimePeriod(buffer.get(), buffer.getShort(), buffer.getShort(), buffer.getShort(), buffer.getShort()));
        }

        this.this$0.logger.a("getTimePeriodList() result " + timePeriods);
        return timePeriods;
    }
}
