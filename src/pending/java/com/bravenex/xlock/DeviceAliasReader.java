package com.bravenex.xlock;

import app.ui3.r7_2;

import java.nio.charset.StandardCharsets;

/**
 * Reads the device alias with command 140 and decodes the reply as UTF-8 after trimming NUL bytes
 * from both ends.
 */
public final class DeviceAliasReader extends jd.i implements rd.e_2 {
    public final LockConnection this$0;

    public DeviceAliasReader(LockConnection lockConnection, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = lockConnection;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new DeviceAliasReader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DeviceAliasReader) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("getDeviceAlias()");
        // Command 140 carries no payload, and both size arguments are 18.
        byte[] sendCommand = this.this$0.getBluetoothConnection().sendCommand((short) 140, null, 18, 18);
        int length = sendCommand.length;
        // skip leading NUL padding
        int firstNonNullByte = 0;
        for (int i = 0; i < length; i++) {
            if (sendCommand[i] != 0) {
                firstNonNullByte = i;
                break;
            }
        }
        int length2 = sendCommand.length;
        // find the last non-NUL byte
        for (int length3 = sendCommand.length - 1; length3 > 0; length3--) {
            if (sendCommand[length3] != 0) {
                length2 = length3;
                break;
            }
        }
        String str = new String(sendCommand, firstNonNullByte, length2 + 1, StandardCharsets.UTF_8);
        this.this$0.logger.a("getDeviceAlias() result " + str);
        return str;
    }
}
