/*
 * Writes a KeyPanelConfiguration to the lock as command 642, sending the DTO's value byte, and
 * returns kotlin.Unit.INSTANCE. invoke clones the lambda through create with the same session and
 * configuration and runs invokeSuspend on the clone, which completes without suspending.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

import com.bravenex.xlockprotocol.dto.KeyPanelConfiguration;

public final class KeyPanelConfigurationWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Must be non-null when the lambda runs, since its value field is dereferenced.
     */
    public final KeyPanelConfiguration $keyPanelConfiguration;

    public KeyPanelConfigurationWriter(XLockSession xLockSession, KeyPanelConfiguration keyPanelConfiguration, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$keyPanelConfiguration = keyPanelConfiguration;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new KeyPanelConfigurationWriter(this.this$0, this.$keyPanelConfiguration, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((KeyPanelConfigurationWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The logged text comes from toString and is not the byte that is sent.
        this.this$0.logger.debug("writeKeyPanelConfiguration(keyPanelConfiguration: " + this.$keyPanelConfiguration + ")");
        // The reply is discarded, so this returns kotlin.Unit.INSTANCE whatever the lock answers.
        this.this$0.getBluetoothConnection().sendCommand((short) 642, new byte[]{this.$keyPanelConfiguration.value}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
