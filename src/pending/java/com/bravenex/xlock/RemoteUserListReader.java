package com.bravenex.xlock;

import app.ui3.r7_2;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.UserListParser;

/**
 * Requests the user list for one device user id with command 908 and wraps the raw reply in a
 * UserListParser.
 */
public final class RemoteUserListReader extends jd.i implements rd.e_2 {
    public final XLockSession this$0;
    public final byte $deviceUserId;

    public RemoteUserListReader(XLockSession xLockSession, byte b, hd.c_2 continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$deviceUserId = b;
    }

    @Override
    public final hd.c_2 i(hd.c_2 continuation, Object obj) {
        return new RemoteUserListReader(this.this$0, this.$deviceUserId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RemoteUserListReader) i((hd.c_2) continuation, (Bd.x_2) obj)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object obj) {
        id.a_2 coroutineSingletons = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(obj);
        this.this$0.logger.a("getRemoteUserList(deviceUserId: " + ((int) this.$deviceUserId) + ", filter: 0xFF)");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        // The second payload byte, -1, is 0xFF, the filter shown in the log. The size arguments
        // here are -1 and 0, unlike the fixed sizes of the other readers.
        return new UserListParser(bluetoothConnection.sendCommand((short) 908, new byte[]{this.$deviceUserId, -1}, -1, 0));
    }
}
