/*
 * Coroutine body that takes a List and hands it to the device details view model's updateState,
 * wrapped in a ListUpdateFunction with id 6. invoke casts its first argument to List and builds a
 * new instance through create. create keeps the list in L$0, because invokeSuspend is then called
 * with only Unit.
 */
package app.devicedetails;

import app.lock.ui.ListUpdateFunction;
import app.ui3.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DeviceDetailsViewModel this$0;

    public ListUpdateSuspend(DeviceDetailsViewModel deviceDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = deviceDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListUpdateSuspend publishableOnDeviceScreenConst = new ListUpdateSuspend(this.this$0, continuation);
        publishableOnDeviceScreenConst.L$0 = obj;
        return publishableOnDeviceScreenConst;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((ListUpdateSuspend) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        // The body never suspends: it makes one updateState call, then returns Unit.
        // ListClearSuspend does the same with id 7.
        this.this$0.updateState((kotlin.jvm.functions.Function1) new ListUpdateFunction(6, (List) this.L$0));
        return Unit.INSTANCE;
    }
}
