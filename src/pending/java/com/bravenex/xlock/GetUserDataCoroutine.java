package com.bravenex.xlock;

import app.ui3.ResultUtils;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserInfo;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import qb.UserLevelConverter;

public final class GetUserDataCoroutine extends jd.i implements rd.e_2 {
    public final byte $userId;
    public final XLockSession this$0;

    public GetUserDataCoroutine(XLockSession serviceLock, byte userId, hd.c_2 completion) {
        super(2, completion);
        this.$userId = userId;
        this.this$0 = serviceLock;
    }

    @Override
    public final hd.c_2 i(hd.c_2 completion, Object p1) {
        return new GetUserDataCoroutine(this.this$0, this.$userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUserDataCoroutine) i((hd.c_2) p2, p1)).l(dd.z_2.a);
    }

    @Override
    public final Object l(Object result) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);

        this.this$0.logger.a("getUserData(userId: " + this.$userId + ")");

        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        int responseLength = 25;
        byte[] response = bluetoothConnection.sendCommand((short)7, new byte[]{this.$userId}, responseLength, responseLength);

        // user name 18 chars max
        byte[] name = new byte[18];
        // skip the flags and user level at the beginning
        System.arraycopy(response, 3, name, 0, name.length);

        XLUserInfo result2 = new XLUserInfo(
                this.$userId,
                new XLUserFlags(ByteBuffer.wrap(response, 0, 2).order(ByteOrder.LITTLE_ENDIAN).getShort()),
                UserLevelConverter.fromByte(response[2]),
                new String(name).replaceAll("\u0000", ""),
                ByteBuffer.wrap(response, 21, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        this.this$0.logger.a("getUserData() result " + result2);
        return result2;
    }
}
