package app.lock.ui;

import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.CoroutineScope;

import kotlin.Unit;

/**
 * One-shot job that copies the painter from the view model's current state into resultState.
 */
public final class LockStateCollectorJob extends SuspendLambda implements Function2 {
    public final n3.m_2 viewModel;
    public final androidx.compose.runtime.MutableState resultState;

    public LockStateCollectorJob(n3.m_2 viewModel, androidx.compose.runtime.MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resultState = resultState;
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new LockStateCollectorJob(this.viewModel, this.resultState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call runs on a fresh copy made by i. Since l never suspends, the job finishes in
        // this single step.
        LockStateCollectorJob job = (LockStateCollectorJob) i((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        n3.h_2 state = (n3.h_2) ((androidx.compose.runtime.L0_2) this.viewModel.j0).getValue();
        // Any other state leaves resultState holding its previous value.
        if (state instanceof n3.g_2) {
            S0.b_2 painter = ((n3.g_2) state).a;
            this.resultState.setValue(painter);
        }
        return Unit.INSTANCE;
    }
}
