package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.dto.FingerprintAction;

/**
 * Sends command 1033 for one fingerprint, device and user. The three ids go out as given, with no
 * range check.
 */
public final class CreateFingerprintAction extends jd.i implements rd.e_2 {
    public final XLockConnection connection;

    public final byte fingerprintId;
    public final byte deviceId;
    public final byte userId;

    public CreateFingerprintAction(
            XLockConnection connection,
            byte fingerprintId,
            byte deviceId,
            byte userId,
            hd.c_2 completion
    ) {
        super(2, completion);
        FingerprintAction defaultAction = FingerprintAction.Open;
        this.connection = connection;
        this.fingerprintId = fingerprintId;
        this.deviceId = deviceId;
        this.userId = userId;
    }

    @Override
    public final hd.c_2 i(
            hd.c_2 completion,
            Object value
    ) {
        FingerprintAction defaultAction = FingerprintAction.Open;
        final CreateFingerprintAction createFingerprintAction
                = new CreateFingerprintAction(
                this.connection,
                this.fingerprintId,
                this.deviceId,
                this.userId,
                completion
        );
        return createFingerprintAction;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        final dd.z_2 unit = dd.z_2.a;
        ((CreateFingerprintAction) this.i(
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
        sb.append("createFingerprintAction(fingerprintId: ");
        sb.append(this.fingerprintId);
        sb.append(", deviceId: ");
        sb.append(this.deviceId);
        sb.append(", userId: ");
        sb.append(this.userId);
        sb.append(", action: ");

        // The action is not a parameter, so the log always shows Open.
        sb.append(FingerprintAction.Open);

        sb.append(')');
        logger.a(sb.toString());
        this.connection
                .getBluetoothConnection()
                .sendCommand(
                        (short) 1033,
                        new byte[]{
                                this.fingerprintId,
                                this.deviceId,
                                this.userId,
                                1
                        },
                        0,
                        0
                );
        return dd.z_2.a;
    }
}
