package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Sends epochMilli to the device with command 134.
 */
public final class SetTimeCoroutine extends jd.i implements rd.e_2 {
    public final long $epochMilli;
    public final XLockSession this$0;

    public SetTimeCoroutine(XLockSession serviceLock, long epochMilli, hd.c_2 completion) {
        super(2, completion);
        this.$epochMilli = epochMilli;
        this.this$0 = serviceLock;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new SetTimeCoroutine(this.this$0, this.$epochMilli, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTimeCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("setTime(epochMilli: " + this.$epochMilli + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();

        // The payload is epochMilli as an 8-byte little-endian long, so 1000 goes out as E8 03 00
        // 00 00 00 00 00. Negative values are sent in two's complement.
        byte[] bytes = new byte[8];
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        buffer.putLong(this.$epochMilli);

        bluetoothConnection.sendCommand((short)134, bytes, 0, 0);
        return dd.z_2.a;
    }
}
