package com.bravenex.xlock;

import kotlin.ResultKt;
import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.XLUserFlags;
import com.bravenex.xlockprotocol.dto.XLUserInfo;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.bravenex.xlockprotocol.dto.XLUserLevel;

public final class GetUserDataCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte $userId;
    public final XLockSession this$0;

    public GetUserDataCoroutine(XLockSession serviceLock, byte userId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.$userId = userId;
        this.this$0 = serviceLock;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new GetUserDataCoroutine(this.this$0, this.$userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUserDataCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        this.this$0.logger.debug("getUserData(userId: " + this.$userId + ")");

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
                XLUserLevel.Companion.fromByte(response[2]),
                new String(name).replaceAll("\u0000", ""),
                ByteBuffer.wrap(response, 21, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        this.this$0.logger.debug("getUserData() result " + result2);
        return result2;
    }
}
