package com.bravenex.xlock;

import app.ui3.r7_2;

public final class ConfirmReferencePosition extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public ConfirmReferencePosition(
            XLockConnection connection,
            hd.c_2 completion
    ) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        return new ConfirmReferencePosition(
                this.connection,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((ConfirmReferencePosition) this.i(
                (hd.c_2) completion,
                scope
        )).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("confirmReferencePosition()");
        // Command 660 with an empty payload. Nothing from the response is read, so the method
        // returns unit as soon as sendCommand returns.
        this.connection
                .getBluetoothConnection()
                .sendCommand((short) 660, new byte[0], 0, 0);
        return dd.z_2.a;
    }
}
