/*
 * Sends the open request to the lock as command 0x101 with a one-byte zero payload. invoke runs a
 * fresh copy bound to the given continuation and returns Unit without reading any reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class OpenLockCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public OpenLockCommand(XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OpenLockCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        OpenLockCommand command = (OpenLockCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        device.logger.debug("open()");
        // new byte[1] is a single zero byte, not an empty payload; the reply from sendCommand is
        // not read.
        device.getBluetoothConnection().sendCommand((short) 0x101, new byte[1], 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
