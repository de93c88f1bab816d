/*
 * Sends a door latch holding time to the lock as command 644 with a one-byte payload and returns
 * kotlin.Unit.INSTANCE. The lambda captures the session and the time, and invokeSuspend runs
 * straight through without suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class DoorLatchHoldingTimeWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Held as an int but sent as a single byte.
     */
    public final int $time;

    public DoorLatchHoldingTimeWriter(XLockSession xLockSession, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$time = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DoorLatchHoldingTimeWriter(this.this$0, this.$time, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DoorLatchHoldingTimeWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("writeDoorLatchHoldingTime(time: " + this.$time + ")");
        // The cast keeps only the low 8 bits: 300 is sent as 44 (300 - 256) and -1 as 0xFF, while
        // the log above shows the full int. Values must therefore lie in 0..255 before they reach
        // here.
        this.this$0.getBluetoothConnection().sendCommand((short) 644, new byte[]{(byte) this.$time}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
