package com.bravenex.xlock;

import app.ui3.r7_2;

public final class ReadDoorLatchHoldingTime extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public ReadDoorLatchHoldingTime(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new ReadDoorLatchHoldingTime(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDoorLatchHoldingTime) this.i((hd.c_2) completion, scope)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("readDoorLatchHoldingTime()");
        // Only the first response byte is used. Java bytes are signed, so a raw 200 is logged and
        // returned as -56.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 643, new byte[0], 1, 1)[0];
        Gd.t_2 logger = this.connection.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("readDoorLatchHoldingTime() result ");
        sb.append(payload);
        logger.a(sb.toString());
        // Widened to Integer here, whereas the other byte readers return the byte itself as a
        // Byte.
        return new Integer(payload);
    }
}
