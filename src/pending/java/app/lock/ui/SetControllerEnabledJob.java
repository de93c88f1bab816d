/*
 * Coroutine body that applies an enabled flag to a d2.e0_2 by calling d on its a field with the
 * negated flag. invoke copies the job through create, keeping controller and enabled and ignoring
 * the scope, then runs invokeSuspend at once, which never suspends.
 */
package app.lock.ui;

import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SetControllerEnabledJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final d2.e0_2 controller;

    public SetControllerEnabledJob(d2.e0_2 controller, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetControllerEnabledJob(this.controller, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SetControllerEnabledJob job = (SetControllerEnabledJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // The flag is inverted here: enabled true passes false to d, and enabled false passes
        // true.
        boolean disabled = !this.enabled;
        this.controller.a.d(disabled);
        return Unit.INSTANCE;
    }
}
