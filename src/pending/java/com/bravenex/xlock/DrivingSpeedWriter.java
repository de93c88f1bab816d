package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.DrivingSpeed;

/**
 * Sends the driving speed setting as one byte with command 652, and the reply is ignored.
 */
public final class DrivingSpeedWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final DrivingSpeed $speed;

    public DrivingSpeedWriter(XLockSession xLockSession, DrivingSpeed drivingSpeed, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$speed = drivingSpeed;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DrivingSpeedWriter(this.this$0, this.$speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DrivingSpeedWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeDrivingSpeed(speed: " + this.$speed + ")");
        // Only DrivingSpeed.value goes to the lock, while the log shows its toString.
        this.this$0.getBluetoothConnection().sendCommand((short) 652, new byte[]{this.$speed.value}, 0, 0);
        return dd.z_2.a;
    }
}
