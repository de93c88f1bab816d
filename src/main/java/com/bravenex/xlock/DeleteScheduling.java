/*
 * Coroutine body that deletes one scheduling entry by id. It logs the id, then sends command code
 * 13 over the session's Bluetooth connection with a one-byte payload and both trailing arguments
 * 0. create copies the captured session and id into a new instance that invoke then runs.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteScheduling extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final byte $schedulingId;
    public final XLockSession $tmp0_receiver;

    public DeleteScheduling(XLockSession $receiver, byte $schedulingId, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$schedulingId = $schedulingId;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new DeleteScheduling(this.$tmp0_receiver, this.$schedulingId, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((DeleteScheduling) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("deleteScheduling(schedulingId: " + (int) $schedulingId + ")");

        // The payload is exactly one byte, the scheduling id. It is sent as is, so ids above 127
        // are carried in their signed-byte form.
        $tmp0_receiver.getBluetoothConnection().sendCommand((short) 13, new byte[]{$schedulingId}, 0, 0);

        return Unit.INSTANCE;
    }
}
