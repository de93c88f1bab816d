/*
 * Deletes one user from the lock. The coroutine captures the session and the user id, and create
 * copies both into each fresh instance. invokeSuspend logs the id and sends command 9 with the id
 * as a single payload byte, then returns Unit without reading the reply.
 */
package com.bravenex.xlock;

import kotlin.ResultKt;

public final class RemoveUserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte userId;
    public final XLockSession service;

    public RemoveUserCoroutine(XLockSession service, byte userId, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = service;
        this.userId = userId;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object p1, kotlin.coroutines.Continuation completion) {
        return new RemoveUserCoroutine(this.service, this.userId, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveUserCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.service.logger.debug("removeUser(id: " + this.userId + ")");
        // The payload is exactly one byte. The id travels as the raw byte, so ids above 127 log as
        // negative numbers but are sent unchanged.
        this.service.getBluetoothConnection().sendCommand((short)9, new byte[]{this.userId}, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
