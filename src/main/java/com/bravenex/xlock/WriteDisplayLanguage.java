/*
 * Coroutine body that writes the display language. It logs the DisplayLanguage argument, then
 * sends command code 904 with a one-byte payload holding the language code over the session's
 * Bluetooth connection. create copies the captured session and language into a new instance, and
 * invoke runs it.
 */
package com.bravenex.xlock;

import com.bravenex.xlockprotocol.dto.DisplayLanguage;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WriteDisplayLanguage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final DisplayLanguage $language;
    public final XLockSession $tmp0_receiver;

    public WriteDisplayLanguage(XLockSession $receiver, DisplayLanguage $language, Continuation<?> $completion) {
        super(2, (Continuation) $completion);
        this.$tmp0_receiver = $receiver;
        this.$language = $language;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new WriteDisplayLanguage(this.$tmp0_receiver, this.$language, $completion);
    }

    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((WriteDisplayLanguage) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        $tmp0_receiver.logger.log("writeDisplayLanguage(language: " + $language + ")");
        // If code is wider than a byte, the cast keeps only its low 8 bits. For example, 257 would
        // be sent as 1.
        $tmp0_receiver.getBluetoothConnection().sendCommand((short) 904, new byte[]{(byte) $language.code}, 0, 0);
        return Unit.INSTANCE;
    }
}
