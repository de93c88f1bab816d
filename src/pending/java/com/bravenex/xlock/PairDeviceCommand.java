package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.XLInvitation;

public final class PairDeviceCommand extends jd.i implements rd.e_2 {
    public final LockConnection connection;
    public final XLInvitation xlInvitation;

    public PairDeviceCommand(
            LockConnection connection, XLInvitation xlInvitation,
            hd.c_2 continuation) {
        super(2, continuation);
        this.connection = connection;
        this.xlInvitation = xlInvitation;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        XLInvitation invitation = this.xlInvitation;
        return new PairDeviceCommand(connection, invitation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        PairDeviceCommand command = (PairDeviceCommand) i((hd.c_2) continuation, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        command.l(unit);
        return unit;
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        connection.logger.a("pairDevice(xlInvitation: " + this.xlInvitation + ')');
        connection.getBluetoothConnection().sendCommand((short) 0x11, this.xlInvitation.toByteArray(), 0, 0);
        return dd.z_2.a;
    }
}
