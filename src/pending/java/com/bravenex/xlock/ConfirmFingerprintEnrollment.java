package com.bravenex.xlock;

import app.ui3.r7_2;

public final class ConfirmFingerprintEnrollment extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public ConfirmFingerprintEnrollment(XLockConnection connection, hd.c_2 completion) {
        super(2, completion);
        this.connection = connection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object value) {
        return new ConfirmFingerprintEnrollment(this.connection, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfirmFingerprintEnrollment) this.i((hd.c_2) completion, scope)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        r7_2.c(result);
        this.connection.logger.a("confirmFingerprintEnrollment()");
        // Command 1028 with an empty payload. The first response byte is the result, and an empty
        // response throws here.
        byte payload = this.connection.getBluetoothConnection().sendCommand((short) 1028, new byte[0], 1, 1)[0];
        Gd.t_2 logger = this.connection.logger;
        StringBuilder sb = new StringBuilder();
        sb.append("confirmFingerprintEnrollment() result: ");
        sb.append(payload);
        logger.a(sb.toString());
        // Returned autoboxed as a Byte. It is signed, so values above 127 come back negative.
        return payload;
    }
}
