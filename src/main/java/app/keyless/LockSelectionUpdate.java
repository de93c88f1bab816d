/*
 * Coroutine step that takes a LockDto and asks the owning KeylessViewModel to update its state
 * with a LockScreenLambda built from that lock. invoke gets a fresh instance from create, so each
 * call carries its own lock. It then runs the body at once and returns Unit.
 */
package app.keyless;

import app.lock.ui.LockScreenLambda;

import kotlin.ResultKt;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

public final class LockSelectionUpdate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object lock;
    public final KeylessViewModel owner;

    public LockSelectionUpdate(KeylessViewModel keylessViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = keylessViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation) {
        LockSelectionUpdate lockSelectionUpdate = new LockSelectionUpdate(this.owner, continuation);
        lockSelectionUpdate.lock = o;
        return lockSelectionUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        LockDto lockDto = (LockDto) obj;
        // The cast throws ClassCastException if the first argument is not a LockDto.
        LockSelectionUpdate lockSelectionUpdate = (LockSelectionUpdate) this.create(lockDto, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lockSelectionUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, so updateState only runs on a successful
        // resume.
        ResultKt.throwOnFailure(o);
        this.owner.updateState((kotlin.jvm.functions.Function1) new LockScreenLambda((LockDto)this.lock, 5));
        return kotlin.Unit.INSTANCE;
    }
}
