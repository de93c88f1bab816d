/*
 * Coroutine body that sends one user-to-PIN mapping entry to the device over the session's
 * Bluetooth connection. create copies the captured session and entry into a fresh instance and
 * invoke runs it. invokeSuspend logs the entry, builds a 12-byte payload and sends it under
 * command code 906, with both trailing arguments 0.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.bluetooth.BleCommandClient;
import com.bravenex.xlockprotocol.dto.UserPinMappingEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CreateUserPinMapping extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UserPinMappingEntry $userPinMappingEntry;
    public final XLockSession $tmp0_receiver;

    public CreateUserPinMapping(XLockSession $receiver, UserPinMappingEntry $userPinMappingEntry, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$userPinMappingEntry = $userPinMappingEntry;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CreateUserPinMapping(this.$tmp0_receiver, this.$userPinMappingEntry, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((CreateUserPinMapping) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one. The body has no suspending
        // call, so it runs straight through to the end.
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("createUserPinMapping(userPinMappingEntry: " + $userPinMappingEntry + ")");
        BleCommandClient connection = $tmp0_receiver.getBluetoothConnection();
        byte[] payload = new byte[12];
        payload[0] = $userPinMappingEntry.getDeviceId();
        payload[1] = $userPinMappingEntry.getUserId();
        // Copies exactly 10 PIN bytes into payload bytes 2 to 11. A PIN array shorter than 10
        // bytes makes arraycopy throw IndexOutOfBoundsException, and any bytes past the tenth are
        // dropped.
        System.arraycopy($userPinMappingEntry.getPin(), 0, payload, 2, 10);
        connection.sendCommand((short) 906, payload, 0, 0);
        return Unit.INSTANCE;
    }
}
