/*
 * Coroutine body run for each emitted LockStatus: it replaces the owning StateViewModel's state
 * with a new LockUiState holding that status's lock state. It finishes in one synchronous pass and
 * never suspends.
 */
package app.resetlock;

import app.viewmodel.StateViewModel;

import kotlin.Unit;

import com.bravenex.xlock.dto.LockState;

import com.bravenex.xlock.dto.LockStatus;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.ui3.ResultUtils;

public final class LockStatusCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the emitted value; read once by invokeSuspend.
     */
    public Object lockStatus;
    public final StateViewModel owner;

    public LockStatusCollector(StateViewModel lockStateViewModel, Continuation continuation) {
        super(2, continuation);
        owner = lockStateViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockStatusCollector lockStatusCollector = new LockStatusCollector(owner, continuation);
        lockStatusCollector.lockStatus = obj;
        return lockStatusCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LockStatus status = (LockStatus) obj;
        // A fresh instance per emission keeps each value in its own lockStatus field instead of
        // overwriting this one.
        LockStatusCollector collector = (LockStatusCollector) create(status, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure($result);
        LockStatus lockStatus = (LockStatus) this.lockStatus;
        StateViewModel viewModel = this.owner;
        LockUiState state = (LockUiState) viewModel.stateFlow.getValue();
        LockState lockState = null;
        // A null status yields a LockUiState with a null lock state rather than skipping the
        // update.
        if (lockStatus != null) {
            lockState = lockStatus.getLockState();
        }
        // The previous state only has to be non-null; none of its values carry over.
        state.getClass();
        viewModel.setState(new LockUiState(lockState));
        return Unit.INSTANCE;
    }
}
