package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;

import java.util.Arrays;

public final class StartFingerprintEnrollmentCommand extends jd.i implements rd.e_2 {
    public final XLockSession device;
    public final byte maxCount;

    public StartFingerprintEnrollmentCommand(
            XLockSession device, byte maxCount, hd.c_2 continuation) {
        super(2, continuation);

        this.device = device;
        this.maxCount = maxCount;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object value) {
        byte count = this.maxCount;
        return new StartFingerprintEnrollmentCommand(device, count, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Bd.x_2 coroutineScope = (Bd.x_2) scope;
        StartFingerprintEnrollmentCommand command =
                (StartFingerprintEnrollmentCommand) i((hd.c_2) continuation, coroutineScope);
        dd.z_2 unit = dd.z_2.a;
        command.l(unit);
        return unit;
    }

    @Override
    public Object l(Object $result) {
        r7_2.c($result);
        Gd.t_2 logger = device.logger;
        String name = "Index finger (right)";
        byte count = this.maxCount;
        logger.a("startFingerprintEnrollment(name: " + name + ", maxCount: " + count + ')');
        BleCommandClient connection = device.getBluetoothConnection();
        // 20 bytes of name followed by the max count
        byte[] result = Arrays.copyOf(name.getBytes(), 21);
        result[20] = count;
        connection.sendCommand((short) 0x401, result, 0, 0);
        return dd.z_2.a;
    }
}
