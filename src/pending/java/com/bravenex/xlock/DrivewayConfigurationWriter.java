package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

/**
 * Sends the driveway configuration to the lock as one byte, taken from
 * DrivewayConfiguration.value.
 */
public final class DrivewayConfigurationWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final DrivewayConfiguration $drivewayConfiguration;

    public DrivewayConfigurationWriter(XLockSession xLockSession, DrivewayConfiguration drivewayConfiguration, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$drivewayConfiguration = drivewayConfiguration;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DrivewayConfigurationWriter(this.this$0, this.$drivewayConfiguration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DrivewayConfigurationWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeDrivewayConfiguration(drivewayConfiguration: " + this.$drivewayConfiguration + ")");
        // The reply is discarded, so this returns dd.z_2.a whatever the lock answers. The logged
        // text comes from toString and is not what gets sent.
        this.this$0.getBluetoothConnection().sendCommand((short) 650, new byte[]{this.$drivewayConfiguration.value}, 0, 0);
        return dd.z_2.a;
    }
}
