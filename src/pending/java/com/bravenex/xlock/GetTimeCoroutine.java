package com.bravenex.xlock;

import app.ui3.ResultUtils;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class GetTimeCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession this$0;

    public GetTimeCoroutine(XLockSession serviceLock, hd.c_2 completion) {
        super(2, completion);
        this.this$0 = serviceLock;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new GetTimeCoroutine(this.this$0, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetTimeCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("getTime()");

        // The reply is read as a little-endian long from its first 8 bytes, so 01 00 00 00 00 00
        // 00 00 gives 1. A reply shorter than 8 bytes makes getLong throw
        // BufferUnderflowException.
        long value = ByteBuffer.wrap(this.this$0.getBluetoothConnection().sendCommand((short)133, null, 8, 8)).order(ByteOrder.LITTLE_ENDIAN).getLong();

        this.this$0.logger.a("getTime() result " + value);
        return new Long(value);
    }
}
