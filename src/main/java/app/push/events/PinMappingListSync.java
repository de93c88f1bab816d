/*
 * Coroutine block that takes a List and writes it into the view model's current State, leaving
 * every other field as it was. invoke casts the first argument to List, create builds a fresh
 * instance that keeps it in L$0, and invokeSuspend then runs once with Unit and finishes without
 * suspending. Every copy made through create shares the same this$0 view model.
 */
package app.push.events;

import app.ui3.ResultUtils;
import app.viewmodel.StateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class PinMappingListSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DeviceNotificationSettingsViewModel this$0;

    public PinMappingListSync(DeviceNotificationSettingsViewModel deviceNotificationSettingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceNotificationSettingsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each received list in its own L$0 rather than overwriting
        // this one's.
        PinMappingListSync sync = new PinMappingListSync(this.this$0, completion);
        sync.L$0 = value;
        return sync;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        List list = (List) o;
        PinMappingListSync sync = (PinMappingListSync) create(list, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        sync.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        List list = (List) this.L$0;
        StateViewModel stateViewModel = this.this$0;
        State current = (State) stateViewModel.state.getValue();
        // Only the fourth copy argument changes; device id, name, product and the refreshing flag
        // are read back from current.
        stateViewModel.setState(current.copy(current.getDeviceId(), current.getDeviceName(), current.getDeviceProduct(), list, current.isRefreshing()));
        return Unit.INSTANCE;
    }
}
