/*
 * Coroutine body that forwards each received AppEventTypeB to the view model's event handler.
 * create copies the owner and stores the incoming value on the new instance, and invoke runs that
 * instance at once, so each value produces exactly one handleDeviceEvent call before invoke
 * returns.
 */
package app.lock.ui;

import app.events.AppEventTypeB;
import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendDeviceCollect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockViewModel owner;
    /**
     * Filled only by create; an instance built directly through the constructor leaves it null.
     */
    public Object device;

    public SuspendDeviceCollect(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendDeviceCollect suspendDeviceCollect = new SuspendDeviceCollect(this.owner, continuation);
        suspendDeviceCollect.device = obj;
        return suspendDeviceCollect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppEventTypeB device = (AppEventTypeB) obj;
        SuspendDeviceCollect suspendDeviceCollect = (SuspendDeviceCollect) create(device, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendDeviceCollect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by ResultUtils.throwIfFailure before the device is
        // forwarded.
        ResultUtils.throwIfFailure(obj);
        AppEventTypeB device = (AppEventTypeB) this.device;
        this.owner.getEventHandler().handleDeviceEvent(device);
        return Unit.INSTANCE;
    }
}
