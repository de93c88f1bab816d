/*
 * Asks the lock to begin status updates by sending command 148 with a null payload, then logs the
 * reply. invoke runs a fresh copy bound to the continuation and returns Unit rather than the
 * reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class StartStatusUpdateCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public StartStatusUpdateCommand(
            XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StartStatusUpdateCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        StartStatusUpdateCommand command = (StartStatusUpdateCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed resume is rethrown before the request goes out.
        ResultKt.throwOnFailure($result);

        device.logger.debug("startStatusUpdate()");

        // The reply array is kept only for the debug log below; callers receive Unit.
        byte[] result = device.getBluetoothConnection().sendCommand((short) 148, null, 0, 0);

        device.logger.debug("startStatusUpdate() result " + result);

        return kotlin.Unit.INSTANCE;
    }
}
