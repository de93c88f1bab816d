/*
 * Coroutine body that removes a user-to-PIN mapping. It logs both ids, then sends command code 907
 * with a two-byte payload over the session's Bluetooth connection. create copies the captured
 * session and both ids into a new instance, and invoke runs it with Unit as the first result.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteUserPinMapping extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte $deviceUserId;
    public final byte $userId;
    public final XLockSession $tmp0_receiver;

    public DeleteUserPinMapping(XLockSession $receiver, byte $deviceUserId, byte $userId, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$deviceUserId = $deviceUserId;
        this.$userId = $userId;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DeleteUserPinMapping(this.$tmp0_receiver, this.$deviceUserId, this.$userId, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DeleteUserPinMapping) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("deleteUserPinMapping(deviceUserId: " + (int) $deviceUserId + ", userId: " + (int) $userId + ")");
        // Byte 0 holds the device user id and byte 1 the user id, the same order that
        // CreateUserPinMapping uses for the first two bytes of its payload.
        $tmp0_receiver.getBluetoothConnection().sendCommand((short) 907, new byte[]{$deviceUserId, $userId}, 0, 0);
        return Unit.INSTANCE;
    }
}
