/*
 * Coroutine body that reads the keypad acoustic signal setting. It logs the call and sends command
 * code 899 with an empty payload, expecting one byte back. It then turns that byte into the result
 * through KeypadAcousticSignal.Companion.findStatusByCode. create and invoke copy the captured
 * session into a fresh instance and start it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;

public final class ReadKeypadAcousticSignal extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super KeypadAcousticSignal>, Object> {
    public final XLockSession $tmp0_receiver;

    public ReadKeypadAcousticSignal(XLockSession $receiver, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new ReadKeypadAcousticSignal(this.$tmp0_receiver, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super KeypadAcousticSignal> p2) {
        return ((ReadKeypadAcousticSignal) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("readKeypadAcousticSignal()");
        // Both trailing arguments are 1, matching the one response byte read next. An empty
        // response makes response[0] throw.
        byte[] response = $tmp0_receiver.getBluetoothConnection().sendCommand((short) 899, new byte[0], 1, 1);
        // The byte is boxed to Byte for findStatusByCode. What comes back for a code with no match
        // is decided inside that method.
        Byte code = response[0];
        return KeypadAcousticSignal.Companion.findStatusByCode(code);
    }
}
