package com.bravenex.xlock;

import app.ui3.r7_2;

public final class UnlockCounterZero extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public UnlockCounterZero(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new UnlockCounterZero(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((UnlockCounterZero) this.i((hd.c_2) completion, scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("unlock(counter:0)");
        // Command 258 with a single payload byte 0, the counter value named in the log line. No
        // response is read, and the method returns unit.
        this.connection.getBluetoothConnection().sendCommand((short) 258, new byte[]{0}, 0, 0);
        return dd.z_2.a;
    }
}
