/*
 * Coroutine block that takes a LockDto and passes it to the AccessUserScheduleViewModel's
 * updateState inside a LockScreenLambda. invoke casts the argument, create stores it in L$0 of a
 * fresh instance, and invokeSuspend runs once with Unit and finishes without suspending.
 */
package lockaccess;

import app.lock.ui.LockScreenLambda;
import kotlin.ResultKt;
import com.bravenex.ralsarix.core.dto.lock.LockDto;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LockDtoDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AccessUserScheduleViewModel this$0;

    public LockDtoDispatch(AccessUserScheduleViewModel accessUserScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        LockDtoDispatch dispatch = new LockDtoDispatch(this.this$0, completion);
        dispatch.L$0 = value;
        return dispatch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // A value of any other type fails this cast with ClassCastException before any instance is
        // created.
        LockDto lockDto = (LockDto) o;
        LockDtoDispatch dispatch = (LockDtoDispatch) create(lockDto, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        dispatch.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LockDto lockDto = (LockDto) this.L$0;
        // The LockDto goes in with the fixed second argument 6; the cast below passes it to
        // updateState as a Function1.
        LockScreenLambda update = new LockScreenLambda(lockDto, 6);
        this.this$0.updateState((kotlin.jvm.functions.Function1) update);
        return Unit.INSTANCE;
    }
}
