/*
 * Reads the lock's tracking mode. invokeSuspend sends command 775 with a null payload, decodes the
 * first reply byte through the lookup on XLTrackingMode's companion, and returns that value to the
 * caller through invoke.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.XLTrackingMode;

public final class ReadTrackingModeCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;

    public ReadTrackingModeCommand(XLockSession device, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ReadTrackingModeCommand(device, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ReadTrackingModeCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);

        device.logger.debug("slReadTrackingMode()");

        // A null payload is passed rather than an empty array, and only the first byte of the
        // reply is used.
        byte[] result = device.getBluetoothConnection().sendCommand((short) 775, null, 1, 1);

        // Unknown codes are handled however findTrackingModeByCode handles them; the value logged
        // and returned is whatever it gives for this byte.
        XLTrackingMode value = XLTrackingMode.Companion.findTrackingModeByCode(result[0]);

        device.logger.debug("slReadTrackingMode() result " + value);

        return value;
    }
}
