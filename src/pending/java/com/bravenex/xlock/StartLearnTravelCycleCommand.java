package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.TravelType;

public final class StartLearnTravelCycleCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;
    public final TravelType travelType;

    public StartLearnTravelCycleCommand(
            XLockSession device, TravelType travelType,
            hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
        this.travelType = travelType;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        return new StartLearnTravelCycleCommand(device, travelType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        StartLearnTravelCycleCommand command =
                (StartLearnTravelCycleCommand) i((hd.c_2) continuation, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        command.l(unit);
        return unit;
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        device.logger.a("startLearnTravelCycle(type: " + this.travelType + ')');
        device.getBluetoothConnection().sendCommand((short) 658, new byte[]{ this.travelType.code }, 0, 0);
        return dd.z_2.a;
    }
}
