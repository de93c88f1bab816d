package com.bravenex.xlock;

import app.ui3.r7_2;

/**
 * Sends the door latch holding time to the lock with command 644.
 */
public final class DoorLatchHoldingTimeWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final int $time;

    public DoorLatchHoldingTimeWriter(XLockSession xLockSession, int i, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$time = i;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DoorLatchHoldingTimeWriter(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DoorLatchHoldingTimeWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // Logs the full int, which can differ from the byte actually sent.
        this.this$0.logger.a("writeDoorLatchHoldingTime(time: " + this.$time + ")");
        // The int is narrowed to its low byte, so values above 255 wrap: 300 is sent as 44 and 256
        // as 0.
        this.this$0.getBluetoothConnection().sendCommand((short) 644, new byte[]{(byte) this.$time}, 0, 0);
        return dd.z_2.a;
    }
}
