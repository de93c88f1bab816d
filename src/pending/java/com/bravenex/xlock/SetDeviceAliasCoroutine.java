package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Writes the device alias with command 141.
 */
public final class SetDeviceAliasCoroutine extends jd.i implements rd.e_2 {
    public final XLockSession service;
    public final String alias;

    public SetDeviceAliasCoroutine(XLockSession service, String alias, hd.c_2 completion) {
        super(2, completion);
        this.service = service;
        this.alias = alias;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new SetDeviceAliasCoroutine(this.service, this.alias, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetDeviceAliasCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        this.service.logger.a("setDeviceAlias(alias: " + this.alias + ")");
        BleCommandClient bluetoothConnection = this.service.getBluetoothConnection();
        String aliasText = this.alias;
        // The limit counts UTF-8 bytes, not characters: "Zürich" takes 7 bytes.
        byte[] command = aliasText.getBytes(StandardCharsets.UTF_8);
        // alias is sent as a fixed 18-byte field
        byte[] copy = Arrays.copyOf(command, 18);
        // copyOf zero-pads shorter aliases and drops bytes past the 18th, so a longer alias is cut
        // without an error.
        bluetoothConnection.sendCommand((short)141, copy, 0, 0);
        return dd.z_2.a;
    }
}
