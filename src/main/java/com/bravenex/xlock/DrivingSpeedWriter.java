/*
 * Sends a DrivingSpeed setting to the lock as command 652, with the DTO's value byte as the single
 * payload byte, and returns kotlin.Unit.INSTANCE once sendCommand returns.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.DrivingSpeed;

public final class DrivingSpeedWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    public final DrivingSpeed $speed;

    public DrivingSpeedWriter(XLockSession xLockSession, DrivingSpeed drivingSpeed, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$speed = drivingSpeed;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets its own instance carrying the captured speed; only the session object is
        // shared.
        return new DrivingSpeedWriter(this.this$0, this.$speed, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DrivingSpeedWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The log prints the speed through its toString, not the byte that is sent.
        this.this$0.logger.debug("writeDrivingSpeed(speed: " + this.$speed + ")");
        // A new one-byte array is built on every call, and the lock's reply is discarded.
        this.this$0.getBluetoothConnection().sendCommand((short) 652, new byte[]{this.$speed.value}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
