package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Sets one time period with command 167.
 */
public final class SetTimePeriodCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final byte $timePeriodId;
    public final short $value;

    public SetTimePeriodCoroutine(XLockSession serviceLock, byte timePeriodId, short value, hd.c_2 completion) {
        super(2, completion);
        this.this$0 = serviceLock;
        this.$timePeriodId = timePeriodId;
        this.$value = value;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new SetTimePeriodCoroutine(this.this$0, this.$timePeriodId, this.$value, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetTimePeriodCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("setTimePeriod(timePeriodId: " + this.$timePeriodId + ", value: " + this.$value + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();

        // The payload is 3 bytes: the id, then value as a little-endian short. Id 4 with value 258
        // (0x0102) gives 04 02 01. The array is filled exactly, so any added field needs a larger
        // array, or its put throws BufferOverflowException.
        byte[] bytes = new byte[3];
        ByteBuffer wrapped = ByteBuffer.wrap(bytes);
        ByteOrder order = ByteOrder.LITTLE_ENDIAN;
        ByteBuffer buffer = wrapped.order(order);
        buffer.put(this.$timePeriodId);
        buffer.putShort(this.$value);

        bluetoothConnection.sendCommand((short)167, bytes, 0, 0);
        return dd.z_2.a;
    }
}
