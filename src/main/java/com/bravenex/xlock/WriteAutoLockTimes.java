/*
 * Coroutine body that writes the auto-lock time settings. It logs the AutoLockTime argument, then
 * sends command code 655 with a four-byte payload built from its raw getters. create copies the
 * captured session and settings into a new instance, and invoke runs it with Unit as the first
 * result.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.AutoLockTime;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteAutoLockTimes extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AutoLockTime $autoLockTimes;
    public final XLockSession $tmp0_receiver;

    public WriteAutoLockTimes(XLockSession $receiver, AutoLockTime $autoLockTimes, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$autoLockTimes = $autoLockTimes;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WriteAutoLockTimes(this.$tmp0_receiver, this.$autoLockTimes, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((WriteAutoLockTimes) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("writeAutoLockTimes(autoLockTimes: " + $autoLockTimes + ")");
        // The payload order is fixed: active flag, from time, to time, then time-zone offset. Each
        // byte is taken from the AutoLockTime raw getters without conversion.
        $tmp0_receiver.getBluetoothConnection().sendCommand((short) 655, new byte[]{$autoLockTimes.getActiveFlag(), $autoLockTimes.getTimeFromRaw(), $autoLockTimes.getTimeToRaw(), $autoLockTimes.getTimezoneOffsetRaw()}, 0, 0);
        return Unit.INSTANCE;
    }
}
