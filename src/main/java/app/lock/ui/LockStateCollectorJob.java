/*
 * Coroutine body that copies the painter out of a Coil AsyncImagePainter into a Compose
 * MutableState once loading has succeeded. invoke ignores its scope except to build a fresh copy
 * through create, which carries the same painter and state. invokeSuspend then reads the painter's
 * state exactly once and never suspends.
 */
package app.lock.ui;

import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class LockStateCollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final coil.compose.AsyncImagePainter viewModel;
    public final androidx.compose.runtime.MutableState resultState;

    public LockStateCollectorJob(coil.compose.AsyncImagePainter viewModel, androidx.compose.runtime.MutableState resultState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.resultState = resultState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockStateCollectorJob(this.viewModel, this.resultState, continuation);
    }

    /**
     * Builds a new instance for the given continuation and runs its body at once, returning Unit
     * whatever the body did.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        LockStateCollectorJob job = (LockStateCollectorJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        coil.compose.AsyncImagePainter.State state = this.viewModel.getState();
        // Loading, Empty and Error states leave resultState untouched, so it keeps whatever
        // painter it held before this run.
        if (state instanceof coil.compose.AsyncImagePainter.State.Success) {
            androidx.compose.ui.graphics.painter.Painter painter = ((coil.compose.AsyncImagePainter.State.Success) state).getPainter();
            this.resultState.setValue(painter);
        }
        return Unit.INSTANCE;
    }
}
