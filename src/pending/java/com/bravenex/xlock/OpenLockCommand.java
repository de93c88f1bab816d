package com.bravenex.xlock;

import app.ui3.r7_2;

public final class OpenLockCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;

    public OpenLockCommand(XLockSession device, hd.c_2 continuation) {
        super(2, continuation);
        this.device = device;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new OpenLockCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        OpenLockCommand command = (OpenLockCommand) i((hd.c_2) continuation, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        command.l(unit);
        return unit;
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        device.logger.a("open()");
        device.getBluetoothConnection().sendCommand((short) 0x101, new byte[1], 0, 0);
        return dd.z_2.a;
    }
}
