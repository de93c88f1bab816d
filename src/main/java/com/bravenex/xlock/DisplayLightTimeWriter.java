/*
 * Sends one display light time byte to the lock as command 902 and returns kotlin.Unit.INSTANCE.
 * create copies the session and the byte into a new instance, invoke runs that copy, and
 * invokeSuspend does the whole write in one step without suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class DisplayLightTimeWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    public final byte $displayLightTime;

    public DisplayLightTimeWriter(XLockSession xLockSession, byte b, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$displayLightTime = b;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DisplayLightTimeWriter(this.this$0, this.$displayLightTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DisplayLightTimeWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The byte is widened with its sign for the log, so a value above 127 shows as negative,
        // e.g. 0xC8 logs as -56; the raw byte is what gets sent.
        this.this$0.logger.debug("writeDisplayLightTime(displayLightTime: " + ((int) this.$displayLightTime) + ")");
        // The reply is discarded, so the result does not depend on what the lock answers.
        this.this$0.getBluetoothConnection().sendCommand((short) 902, new byte[]{this.$displayLightTime}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
