/*
 * Asks the lock for the user list of one device user with command 908 and returns a UserListParser
 * built from the raw reply. Decoding the reply is left to that parser. The work runs in one
 * non-suspending invokeSuspend on a copy made by create.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.UserListParser;

public final class RemoteUserListReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Sent as the first payload byte and logged as a signed int.
     */
    public final byte $deviceUserId;

    public RemoteUserListReader(XLockSession xLockSession, byte b, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$deviceUserId = b;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RemoteUserListReader(this.this$0, this.$deviceUserId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RemoteUserListReader) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("getRemoteUserList(deviceUserId: " + ((int) this.$deviceUserId) + ", filter: 0xFF)");
        BleCommandClient bluetoothConnection = this.this$0.getBluetoothConnection();
        // The second payload byte, -1, is 0xFF, the filter value that the log line above reports.
        return new UserListParser(bluetoothConnection.sendCommand((short) 908, new byte[]{this.$deviceUserId, -1}, -1, 0));
    }
}
