package app.lock.ui;

import app.events.AppEventTypeA;
import app.ui3.ResultUtils;
import dd.Unit;
import hd.Continuation;
import id.CoroutineSingletons;
import jd.SuspendLambda;
import rd.Function2;

/**
 * Coroutine body run for each AppEventTypeA. It forwards the event to the view model's
 * eventHandler and never suspends.
 */
public final class SuspendEventCollect extends SuspendLambda implements Function2 {
    public final LockViewModel owner;
    public Object event;

    public SuspendEventCollect(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = lockViewModel;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        SuspendEventCollect suspendEventCollect = new SuspendEventCollect(this.owner, continuation);
        suspendEventCollect.event = obj;
        return suspendEventCollect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppEventTypeA event = (AppEventTypeA) obj;
        // create stores the event in a new instance. That instance runs at once, and invoke
        // returns Unit.
        SuspendEventCollect suspendEventCollect = (SuspendEventCollect) create((Continuation) obj2, event);
        Unit unit = Unit.INSTANCE;
        suspendEventCollect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called before the event is read, so a failure passed in obj is handled first.
        ResultUtils.throwIfFailure(obj);
        AppEventTypeA event = (AppEventTypeA) this.event;
        this.owner.eventHandler.handleEvent(event);
        return Unit.INSTANCE;
    }
}
