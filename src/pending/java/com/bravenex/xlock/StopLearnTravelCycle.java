package com.bravenex.xlock;

import app.ui3.r7_2;

public final class StopLearnTravelCycle extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public StopLearnTravelCycle(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new StopLearnTravelCycle(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((StopLearnTravelCycle) this.i((hd.c_2) completion, scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("stopLearnTravelCycle()");
        // Command 659 with an empty payload. The response is not read, and the trailing arguments
        // are 0, 0 rather than the 1, 1 that the reading commands pass.
        this.connection.getBluetoothConnection().sendCommand((short) 659, new byte[0], 0, 0);
        return dd.z_2.a;
    }
}
