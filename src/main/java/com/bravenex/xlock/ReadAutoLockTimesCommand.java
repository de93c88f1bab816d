/*
 * Reads auto-lock timing from the lock: invokeSuspend sends command 654 with an empty payload and
 * wraps the reply bytes in an AutoLockTime, which invoke returns to the caller.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.AutoLockTime;

public final class ReadAutoLockTimesCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public ReadAutoLockTimesCommand(
            XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReadAutoLockTimesCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Returns the value of invokeSuspend, so the AutoLockTime reaches the caller.
        return ((ReadAutoLockTimesCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        device.logger.debug("readAutoLockTimes()");
        // No length check is made here; the raw reply goes straight to the AutoLockTime
        // constructor.
        byte[] result = device.getBluetoothConnection().sendCommand((short) 654, new byte[0], 4, 4);
        AutoLockTime value = new AutoLockTime(result);
        device.logger.debug("readAutoLockTimes() result " + value);
        return value;
    }
}
