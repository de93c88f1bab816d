/*
 * Sends a DoorLatchTorque setting to the lock as command 646, using the DTO's value byte as the
 * only payload byte, and returns kotlin.Unit.INSTANCE. invoke builds a copy through create and
 * runs it, and that copy completes in one pass.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.DoorLatchTorque;

public final class DoorLatchTorqueWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Read in invokeSuspend, so it must be non-null by the time the lambda runs.
     */
    public final DoorLatchTorque $torque;

    public DoorLatchTorqueWriter(XLockSession xLockSession, DoorLatchTorque doorLatchTorque, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$torque = doorLatchTorque;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DoorLatchTorqueWriter(this.this$0, this.$torque, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DoorLatchTorqueWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The torque is logged through its toString, which need not match the byte that is sent.
        this.this$0.logger.debug("writeDoorLatchTorque(torque: " + this.$torque + ")");
        // The reply is discarded.
        this.this$0.getBluetoothConnection().sendCommand((short) 646, new byte[]{this.$torque.value}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
