package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLTrackingMode;

public final class ReadTrackingModeCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;

    public ReadTrackingModeCommand(XLockSession device, hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new ReadTrackingModeCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        return ((ReadTrackingModeCommand) i((hd.c_2) continuation, coroutineScope)).l(dd.z_2.a);
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);

        device.logger.a("slReadTrackingMode()");

        byte[] result = device.getBluetoothConnection().sendCommand((short) 775, null, 1, 1);

        XLTrackingMode value = XLTrackingMode.Companion.findTrackingModeByCode(result[0]);

        device.logger.a("slReadTrackingMode() result " + value);

        return value;
    }
}
