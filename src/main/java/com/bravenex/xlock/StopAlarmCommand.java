/*
 * Sends the lock a stop-alarm request, command 261 with a null payload, over the session's
 * Bluetooth connection; invoke creates a fresh copy bound to the continuation, runs it once and
 * returns Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class StopAlarmCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public StopAlarmCommand(XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StopAlarmCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        StopAlarmCommand command = (StopAlarmCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        device.logger.debug("stopAlarm()");
        // The reply is discarded; any exception from sendCommand propagates to the caller of
        // invoke.
        device.getBluetoothConnection().sendCommand((short) 261, null, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
