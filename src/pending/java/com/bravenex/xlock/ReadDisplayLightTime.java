package com.bravenex.xlock;

import app.ui3.r7_2;

public final class ReadDisplayLightTime extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public ReadDisplayLightTime(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new ReadDisplayLightTime(this.connection, completion);
    }

    /**
     * Unlike the unit-returning commands, invoke passes on whatever l returns.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDisplayLightTime) this.i((hd.c_2) completion, scope)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("readDisplayLightTime()");
        // Command 901 with an empty payload. The first response byte is returned, boxed as a Byte,
        // and an empty response throws here.
        return this.connection.getBluetoothConnection().sendCommand((short) 901, new byte[0], 1, 1)[0];
    }
}
