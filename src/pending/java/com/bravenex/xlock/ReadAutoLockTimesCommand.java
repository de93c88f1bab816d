package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.AutoLockTime;

public final class ReadAutoLockTimesCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;

    public ReadAutoLockTimesCommand(
            XLockSession device, hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new ReadAutoLockTimesCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        return ((ReadAutoLockTimesCommand) i((hd.c_2) continuation, coroutineScope)).l(dd.z_2.a);
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        device.logger.a("readAutoLockTimes()");
        byte[] result = device.getBluetoothConnection().sendCommand((short) 654, new byte[0], 4, 4);
        AutoLockTime value = new AutoLockTime(result);
        device.logger.a("readAutoLockTimes() result " + value);
        return value;
    }
}
