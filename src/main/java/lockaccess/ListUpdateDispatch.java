/*
 * Coroutine block that takes a List and forwards it to the AccessUserScheduleViewModel through
 * updateState, wrapped in a ListUpdateFunction. invoke casts the list, create stores it in L$0 of
 * a fresh instance, and invokeSuspend runs once with Unit and returns without suspending.
 */
package lockaccess;

import app.lock.ui.ListUpdateFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListUpdateDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AccessUserScheduleViewModel this$0;

    public ListUpdateDispatch(AccessUserScheduleViewModel accessUserScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        ListUpdateDispatch dispatch = new ListUpdateDispatch(this.this$0, completion);
        dispatch.L$0 = value;
        return dispatch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        ListUpdateDispatch dispatch = (ListUpdateDispatch) create(list, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        dispatch.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // L$0 was filled by create; an instance made only by the constructor would read null here.
        List list = (List) this.L$0;
        // The fixed first argument 19 goes to ListUpdateFunction along with the list; how the
        // state uses them is left to that function and updateState.
        ListUpdateFunction update = new ListUpdateFunction(19, list);
        this.this$0.updateState(update);
        return Unit.INSTANCE;
    }
}
