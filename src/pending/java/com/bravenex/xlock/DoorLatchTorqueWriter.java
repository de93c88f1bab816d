package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.DoorLatchTorque;

/**
 * Sends the chosen door latch torque to the lock with command 646. Only the byte in the torque's
 * value field is sent.
 */
public final class DoorLatchTorqueWriter extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final DoorLatchTorque $torque;

    public DoorLatchTorqueWriter(XLockSession xLockSession, DoorLatchTorque doorLatchTorque, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$torque = doorLatchTorque;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DoorLatchTorqueWriter(this.this$0, this.$torque, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DoorLatchTorqueWriter) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("writeDoorLatchTorque(torque: " + this.$torque + ")");
        // A null torque is logged as "null" and then throws NullPointerException here, before
        // anything is sent.
        this.this$0.getBluetoothConnection().sendCommand((short) 646, new byte[]{this.$torque.value}, 0, 0);
        return dd.z_2.a;
    }
}
