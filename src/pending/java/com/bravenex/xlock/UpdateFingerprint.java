package com.bravenex.xlock;

import app.ui3.r7_2;

import java.util.Arrays;

public final class UpdateFingerprint extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public final byte fingerprintId;
    public final String newFingerprintName;

    public UpdateFingerprint(
            XLockConnection connection,
            byte fingerprintId,
            String newFingerprintName,
            hd.c_2 completion
    ) {
        super(2, completion);
        this.connection = connection;
        this.fingerprintId = fingerprintId;
        this.newFingerprintName = newFingerprintName;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        return new UpdateFingerprint(
                this.connection,
                this.fingerprintId,
                this.newFingerprintName,
                completion
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((UpdateFingerprint) this.i(
                (hd.c_2) completion,
                scope
        )).l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object result) {
        r7_2.c(result);
        final Gd.t_2 logger = this.connection.logger;
        final StringBuilder sb = new StringBuilder();
        sb.append("updateFingerprint(fingerprintId: ");
        sb.append(this.fingerprintId);
        sb.append(", newFingerprintName: ");
        sb.append(this.newFingerprintName);
        sb.append(')');
        logger.a(sb.toString());
        // getBytes uses the platform default charset. A null name fails here, after the log line
        // but before anything is sent.
        final byte[] bytes = this.newFingerprintName.getBytes();
        // Fixes the name at exactly 20 bytes. Longer names are cut at byte 20 and shorter ones are
        // zero-padded, so "Door" gives 4 bytes plus 16 zeros.
        final byte[] copy = Arrays.copyOf(bytes, 20);
        // 21 bytes: fingerprintId at index 0, then the 20-byte name at 1–20.
        final byte[] commandData = new byte[21];
        commandData[0] = fingerprintId;
        System.arraycopy(copy, 0, commandData, 1, 20);
        this.connection
                .getBluetoothConnection()
                .sendCommand((short) 1030, commandData, 0, 0);
        return dd.z_2.a;
    }
}
