/*
 * Coroutine body that runs once per emitted schedule list: it copies the view model's current
 * AccessUserState with one field replaced by whether the list is non-empty, and sets the copy as
 * the new state. create builds a fresh instance that holds the emitted value, and invoke runs it
 * to completion with no suspension point.
 */
package lockaccess;

import kotlin.ResultKt;

import app.viewmodel.StateViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Collects lists of schedules and records in the state whether any schedule exists.
 *
 */
public final class ScheduleEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccessUserScheduleViewModel owner;
    public Object result;

    public ScheduleEmptyCoroutine(AccessUserScheduleViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ScheduleEmptyCoroutine coroutine = new ScheduleEmptyCoroutine(owner, completion);
        coroutine.result = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The cast to List makes a non-list value fail with ClassCastException before any state is
        // read or written.
        return ((ScheduleEmptyCoroutine) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Collection schedules = (List) this.result;
        StateViewModel viewModel = this.owner;
        AccessUserState state = (AccessUserState) viewModel.liveState.getValue();
        // Every other field is passed back from the current state unchanged; only the eleventh
        // argument becomes !schedules.isEmpty(), so an empty list gives false, a list with one
        // schedule gives true, and a null list throws NullPointerException.
        viewModel.setState(state.copy(state.getLockDto(), state.getOriginalLockAccessUserDto(), state.getLockAccessUserDto(), state.getScheduleEntities(), state.getPermanentAccess(), state.getHasBridge(), state.getLanlavelCode(), state.getFingerprintMappings(), state.getPinMappings(), state.getBordoFingerprints(), !schedules.isEmpty(), state.getFingerprintActions(), state.getFingerprints(), state.getAccessories(), state.getHasAccessoryCredentials(), state.getAppAccessLevels()));
        return Unit.INSTANCE;
    }
}
