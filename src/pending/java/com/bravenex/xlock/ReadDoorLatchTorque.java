package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.DoorLatchTorque;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ReadDoorLatchTorque extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public ReadDoorLatchTorque(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new ReadDoorLatchTorque(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ReadDoorLatchTorque) this.i((hd.c_2) completion, scope)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("readDoorLatchTorque()");
        // First response byte only. An empty response throws here.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 645, new byte[0], 1, 1)[0];
        // Linear search over all entries for the first one whose rawValue equals the signed
        // response byte.
        Iterator<DoorLatchTorque> iterator = ((Iterable<DoorLatchTorque>) DoorLatchTorque.entries).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // If no entry matches the byte, the read fails with this exception instead of
                // returning null. Nothing is logged in that case.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            DoorLatchTorque torque = iterator.next();
            if (torque.rawValue == payload) {
                Gd.t_2 logger = this.connection.logger;
                StringBuilder sb = new StringBuilder();
                sb.append("readDoorLatchTorque() result ");
                sb.append(torque);
                logger.a(sb.toString());
                return torque;
            }
        }
    }
}
