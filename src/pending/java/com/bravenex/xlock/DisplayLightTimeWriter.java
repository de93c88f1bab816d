package com.bravenex.xlock;

import app.ui3.r7_2;

/**
 * Sends the display light time to the lock as one command byte. Each call through i builds a new
 * copy with the same session and value.
 */
public final class DisplayLightTimeWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final byte $displayLightTime;

    public DisplayLightTimeWriter(XLockSession xLockSession, byte b, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$displayLightTime = b;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DisplayLightTimeWriter(this.this$0, this.$displayLightTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DisplayLightTimeWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        // The cast to int logs the byte as a signed number, so a value passed as (byte) 200 shows
        // as -56.
        this.this$0.logger.a("writeDisplayLightTime(displayLightTime: " + ((int) this.$displayLightTime) + ")");
        // The payload is the byte exactly as given, and the reply from sendCommand is ignored.
        this.this$0.getBluetoothConnection().sendCommand((short) 902, new byte[]{this.$displayLightTime}, 0, 0);
        return dd.z_2.a;
    }
}
