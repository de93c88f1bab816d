package com.bravenex.xlock;

import app.ui3.r7_2;

public final class StopAlarmCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;

    public StopAlarmCommand(XLockSession device, hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new StopAlarmCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        StopAlarmCommand command = (StopAlarmCommand) i((hd.c_2) continuation, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        command.l(unit);
        return unit;
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        device.logger.a("stopAlarm()");
        device.getBluetoothConnection().sendCommand((short) 261, null, 0, 0);
        return dd.z_2.a;
    }
}
