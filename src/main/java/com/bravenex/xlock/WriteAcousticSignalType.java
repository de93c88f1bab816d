/*
 * Coroutine body that writes an acoustic signal setting. It logs the chosen signal, then sends
 * command code 648 with a one-byte payload holding the signal's value field over the session's
 * Bluetooth connection. create and invoke copy the captured session and signal into a fresh
 * instance and run it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.AcousticSignal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteAcousticSignalType extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AcousticSignal $signal;
    public final XLockSession $tmp0_receiver;

    public WriteAcousticSignalType(XLockSession $receiver, AcousticSignal $signal, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$signal = $signal;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WriteAcousticSignalType(this.$tmp0_receiver, this.$signal, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((WriteAcousticSignalType) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("writeAcousticSignalType(type: " + $signal + ")");
        // Only the signal's value byte is sent. Both trailing arguments are 0, the same as in the
        // other write commands here.
        $tmp0_receiver.getBluetoothConnection().sendCommand((short) 648, new byte[]{$signal.value}, 0, 0);
        return Unit.INSTANCE;
    }
}
