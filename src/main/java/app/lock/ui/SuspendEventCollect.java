/*
 * Coroutine body that passes each received AppEventTypeA to the view model's event handler. create
 * makes a new instance with the same owner and stores the value on it, and invoke runs that
 * instance immediately, so each value leads to one handleEvent call before invoke returns.
 */
package app.lock.ui;

import app.events.AppEventTypeA;
import app.ui3.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SuspendEventCollect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LockViewModel owner;
    /**
     * Set only by create; an instance from the plain constructor keeps it null.
     */
    public Object event;

    public SuspendEventCollect(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuspendEventCollect suspendEventCollect = new SuspendEventCollect(this.owner, continuation);
        suspendEventCollect.event = obj;
        return suspendEventCollect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppEventTypeA event = (AppEventTypeA) obj;
        SuspendEventCollect suspendEventCollect = (SuspendEventCollect) create(event, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspendEventCollect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result passes through ResultUtils.throwIfFailure before the event is
        // forwarded.
        ResultUtils.throwIfFailure(obj);
        AppEventTypeA event = (AppEventTypeA) this.event;
        this.owner.getEventHandler().handleEvent(event);
        return Unit.INSTANCE;
    }
}
