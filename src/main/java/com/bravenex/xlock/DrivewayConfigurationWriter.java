/*
 * Writes a DrivewayConfiguration to the lock as command 650 and returns kotlin.Unit.INSTANCE. Each
 * call to invoke clones the lambda through create, carrying the same session and configuration,
 * then starts the clone with kotlin.Unit.INSTANCE. invokeSuspend then runs to the end without
 * suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.DrivewayConfiguration;

public final class DrivewayConfigurationWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Must be non-null when invokeSuspend runs, because its value field is read there.
     */
    public final DrivewayConfiguration $drivewayConfiguration;

    public DrivewayConfigurationWriter(XLockSession xLockSession, DrivewayConfiguration drivewayConfiguration, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$drivewayConfiguration = drivewayConfiguration;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DrivewayConfigurationWriter(this.this$0, this.$drivewayConfiguration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DrivewayConfigurationWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, before anything is logged or
        // sent.
        ResultKt.throwOnFailure(obj);
        this.this$0.logger.debug("writeDrivewayConfiguration(drivewayConfiguration: " + this.$drivewayConfiguration + ")");
        // The reply is discarded, so this returns kotlin.Unit.INSTANCE whatever the lock answers. The logged
        // text comes from toString and is not what gets sent.
        this.this$0.getBluetoothConnection().sendCommand((short) 650, new byte[]{this.$drivewayConfiguration.value}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
