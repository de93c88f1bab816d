/*
 * A coroutine block that takes a scope and a continuation, calls startOpenFlow on its
 * KeylessOpenController once, and completes with Unit without suspending.
 */
package app.compose;

import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SessionCloser extends SuspendLambda implements Function2<Object, Object, Object> {

    public final KeylessOpenController controller;

    public SessionCloser(KeylessOpenController keylessOpenController, Continuation continuation) {
        super(2, continuation);
        this.controller = keylessOpenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same controller and the new continuation.
        return new SessionCloser(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The scope is used only to create the new instance; the block never reads it.
        SessionCloser sessionCloser = (SessionCloser) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionCloser.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result, so startOpenFlow runs only on a
        // successful start.
        kotlin.ResultKt.throwOnFailure(obj);
        this.controller.startOpenFlow();
        return Unit.INSTANCE;
    }
}
