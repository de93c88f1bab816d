package lockaccess;

import kotlin.ResultKt;

import app.lock.ui.LockScreenLambda;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine to collect lock DTO changes from the view model
 *
 * This coroutine collects LockDto state changes and updates the view model state
 * whenever the lock information changes.
 *
 */
public final class LockDtoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InvitedUserViewModel viewModel;
    public Object dto;

    public LockDtoCoroutine(InvitedUserViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        LockDtoCoroutine coroutine = new LockDtoCoroutine(viewModel, completion);
        // Each emitted LockDto gets its own coroutine instance, which holds it in dto.
        coroutine.dto = value;
        return coroutine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        LockDto lockDto = (LockDto) o;
        LockDtoCoroutine coroutine = (LockDtoCoroutine) create(lockDto, (Continuation) o1);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The argument is only checked for failure; the DTO is taken from the field, not from this
        // parameter.
        ResultKt.throwOnFailure(result);

        // Get the lock DTO from the coroutine state
        LockDto lockDto = (LockDto) dto;

        // Create the state update for the lock
        LockScreenLambda updateFunction = new LockScreenLambda(lockDto, 7);

        // Update the view model state
        viewModel.updateState((kotlin.jvm.functions.Function1) updateFunction);

        return Unit.INSTANCE;
    }
}
