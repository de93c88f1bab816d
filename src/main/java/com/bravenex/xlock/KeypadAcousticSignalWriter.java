/*
 * Writes a KeypadAcousticSignal setting to the lock as command 900, with one payload byte taken
 * from the DTO's value field, and returns kotlin.Unit.INSTANCE. Session and setting are captured
 * at construction, copied by create, and used once by a non-suspending invokeSuspend.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.KeypadAcousticSignal;

public final class KeypadAcousticSignalWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Must be non-null when the lambda runs, because its value field is read.
     */
    public final KeypadAcousticSignal $keypadAcousticSignal;

    public KeypadAcousticSignalWriter(XLockSession xLockSession, KeypadAcousticSignal keypadAcousticSignal, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$keypadAcousticSignal = keypadAcousticSignal;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new KeypadAcousticSignalWriter(this.this$0, this.$keypadAcousticSignal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((KeypadAcousticSignalWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resume value is rethrown before anything is logged or sent.
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("writeKeypadAcousticSignal(keypadAcousticSignal: " + this.$keypadAcousticSignal + ")");
        // Only the value byte travels, and the reply is ignored.
        this.this$0.getBluetoothConnection().sendCommand((short) 900, new byte[]{this.$keypadAcousticSignal.value}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
