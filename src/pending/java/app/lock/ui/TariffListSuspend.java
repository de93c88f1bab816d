/*
 * Suspend lambda that, for each list it is invoked with, writes a copy of the view model's current
 * LockState holding that list back through setState, running to completion without suspending.
 */
package app.lock.ui;

import app.ui3.ResultUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import state.StateHolder;
import kotlin.Unit;

// Copies each collected list into the current lock state.
public final class TariffListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object tariffList;
    public final LockViewModel
            stateHolder;

    public TariffListSuspend(LockViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        var lambda = new TariffListSuspend(stateHolder, continuation);
        lambda.tariffList = o;
        return lambda;
    }

    /**
     * Builds a fresh instance holding the list and runs its body at once; the body's result is
     * dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        ((TariffListSuspend) create((List) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        var list = (List) tariffList;
        // LockViewModel is assignable to StateHolder, so setState is reached through that type.
        StateHolder viewModel = stateHolder;
        // The list goes in the sixth place of LockState.copy next to fixed nulls, two falses and
        // the int 223; liveState must hold a LockState or the cast throws.
        viewModel.setState(LockState.copy((LockState) viewModel.liveState.getValue(), null, null, null, null, null, list, false, false, 223));
        return Unit.INSTANCE;
    }
}
