/*
 * Sends a fingerprint security level byte to the lock as command 1037 and returns
 * kotlin.Unit.INSTANCE. The whole write happens inside one invokeSuspend pass, on a copy made by
 * create.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class FingerprintSecurityLevelWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession this$0;
    /**
     * Raw byte that is sent unchanged, with no range check here.
     */
    public final byte $securityLevel;

    public FingerprintSecurityLevelWriter(XLockSession xLockSession, byte b, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = xLockSession;
        this.$securityLevel = b;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FingerprintSecurityLevelWriter(this.this$0, this.$securityLevel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FingerprintSecurityLevelWriter) create(obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Logged as a signed int, so bytes 0x80 to 0xFF appear as -128 to -1.
        this.this$0.logger.debug("writeFingerprintSecurityLevel(securityLevel: " + ((int) this.$securityLevel) + ")");
        // The lock's reply is not read.
        this.this$0.getBluetoothConnection().sendCommand((short) 1037, new byte[]{this.$securityLevel}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
