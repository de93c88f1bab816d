package app.keyless;

import app.lock.ui.LockScreenLambda;

import app.ui3.r7_2;

import com.bravenex.ralsarix.core.dto.lock.LockDto;

/**
 * Coroutine body run for each selected lock. It hands the lock to the view model as a
 * LockScreenLambda with the constant 5.
 */
public final class LockSelectionUpdate extends jd.i implements rd.e_2 {
    public Object lock;
    public final KeylessViewModel owner;

    public LockSelectionUpdate(KeylessViewModel keylessViewModel, hd.c_2 continuation) {
        super(2, continuation);
        this.owner = keylessViewModel;
    }

    @Override
    public final hd.c_2 i(final hd.c_2 continuation, final Object o) {
        LockSelectionUpdate lockSelectionUpdate = new LockSelectionUpdate(this.owner, continuation);
        // The lock is stored untyped and only cast to LockDto when the body runs, so a wrong type
        // fails there and not here.
        lockSelectionUpdate.lock = o;
        return lockSelectionUpdate;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        LockDto lockDto = (LockDto) obj;
        LockSelectionUpdate lockSelectionUpdate = (LockSelectionUpdate) this.i((hd.c_2) obj2, lockDto);
        dd.z_2 unit = dd.z_2.a;
        lockSelectionUpdate.l(unit);
        return unit;
    }

    @Override
    public final Object l(final Object o) {
        id.a_2 coroutineSuspended = id.a_2.COROUTINE_SUSPENDED;
        r7_2.c(o);
        this.owner.dispatch(new LockScreenLambda((LockDto)this.lock, 5));
        return dd.z_2.a;
    }
}
