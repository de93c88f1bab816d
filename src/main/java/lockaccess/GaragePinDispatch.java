/*
 * Coroutine block that takes a LanlaVelPinMappingEntity, pulls out its PIN and hands the view
 * model's updateState a StateUpdater built from it. Unlike the map-based syncs beside it, it does
 * not copy the state itself; the change is left to the StateUpdater and updateState. invoke wraps
 * the entity into a fresh instance through create and L$0, then runs invokeSuspend once with Unit.
 */
package lockaccess;

import app.ralsarix.state.StateUpdater;
import kotlin.ResultKt;
import com.bravenex.ralsarix.core.database.entity.LanlaVelPinMappingEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GaragePinDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AccessUserScheduleViewModel this$0;

    public GaragePinDispatch(AccessUserScheduleViewModel accessUserScheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        GaragePinDispatch dispatch = new GaragePinDispatch(this.this$0, completion);
        dispatch.L$0 = value;
        return dispatch;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The cast throws ClassCastException if anything other than a LanlaVelPinMappingEntity is
        // emitted.
        LanlaVelPinMappingEntity lanlaVelPinMappingEntity = (LanlaVelPinMappingEntity) o;
        GaragePinDispatch dispatch = (GaragePinDispatch) create(lanlaVelPinMappingEntity, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        dispatch.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // L$0 holds the entity stored by create, so invokeSuspend must only run on an instance
        // built that way.
        String pin = ((LanlaVelPinMappingEntity) this.L$0).getPin();
        // The second argument is the fixed value 9, passed along unchanged with the pin.
        StateUpdater update = new StateUpdater(pin, 9);
        this.this$0.updateState(update);
        return Unit.INSTANCE;
    }
}
