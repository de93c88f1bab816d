/*
 * Coroutine body that receives a list and hands it to the view model as a state update. create
 * copies the owner and stores the received list on the new instance, and invoke then runs that
 * instance's body once, so each list passed in becomes one updateState call.
 */
package app.lock.ui;

import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ListCollectSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockViewModel owner;
    /**
     * Set only through create; invokeSuspend casts it back to List.
     */
    public Object list;

    public ListCollectSuspend(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListCollectSuspend listCollectSuspend = new ListCollectSuspend(this.owner, continuation);
        listCollectSuspend.list = obj;
        return listCollectSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        ListCollectSuspend listCollectSuspend = (ListCollectSuspend) create(list, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listCollectSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        List list = (List) this.list;
        // The list is wrapped in a ListUpdateFunction with first argument 1, and updateState
        // receives that function rather than the list itself.
        ListUpdateFunction listUpdateFunction = new ListUpdateFunction(1, list);
        LockViewModel.Companion companion = LockViewModel.Companion;
        this.owner.updateState(listUpdateFunction);
        return Unit.INSTANCE;
    }
}
