package app.lock.ui;

import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.CoroutineScope;

import kotlin.Unit;

/**
 * One-shot job that forwards the enabled flag to the controller, inverted.
 */
public final class SetControllerEnabledJob extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final d2.e0_2 controller;

    public SetControllerEnabledJob(d2.e0_2 controller, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new SetControllerEnabledJob(this.controller, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        SetControllerEnabledJob job = (SetControllerEnabledJob) i((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // The controller takes a disabled flag, so enabled = true ends up as d(false).
        boolean disabled = !this.enabled;
        this.controller.a.d(disabled);
        return Unit.INSTANCE;
    }
}
