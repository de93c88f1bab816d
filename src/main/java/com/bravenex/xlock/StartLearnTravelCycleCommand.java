/*
 * Tells the lock to start learning a travel cycle of the given TravelType. invokeSuspend logs the
 * type and sends command 658 with the type's code as its only payload byte; invoke runs a fresh
 * copy and returns Unit.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.TravelType;

public final class StartLearnTravelCycleCommand extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession device;
    public final TravelType travelType;

    public StartLearnTravelCycleCommand(
            XLockSession device, TravelType travelType,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.device = device;
        this.travelType = travelType;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The same travelType is carried into each new instance, so repeated invocations send the
        // same code.
        return new StartLearnTravelCycleCommand(device, travelType, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        StartLearnTravelCycleCommand command =
                (StartLearnTravelCycleCommand) create(coroutineScope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        command.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        device.logger.debug("startLearnTravelCycle(type: " + this.travelType + ')');
        // Only travelType.code is sent; a null travelType would still log as null and then throw
        // here when code is read, before anything is sent.
        device.getBluetoothConnection().sendCommand((short) 658, new byte[]{ this.travelType.code }, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
