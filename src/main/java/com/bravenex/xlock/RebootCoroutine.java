/*
 * Asks the lock to reboot. invoke builds a fresh copy through create and runs invokeSuspend, which
 * rethrows a failed result, logs the call, and sends command 393 with no payload. It returns Unit
 * and does not look at the reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class RebootCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final XLockSession service;

    public RebootCoroutine(XLockSession service, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new RebootCoroutine(this.service, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RebootCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.service.logger.debug("reboot()");
        // The reply is discarded; only a failure thrown by sendCommand reaches the caller.
        this.service.getBluetoothConnection().sendCommand((short)393, null, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
