/*
 * Coroutine body that receives an AccessUsersWithSharings value and hands it to the LockViewModel
 * as a state update. invoke builds a fresh instance through create, which stores the value in
 * payload, and then runs invokeSuspend at once. That method wraps the value and the view model in
 * an ActionLambda with kind 4 and passes it to updateState without suspending.
 */
package app.lock.ui;

import app.ralsarix.repository.AccessUsersWithSharings;

import app.abus.ui.ActionLambda;
import app.ui3.ResultUtils;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.viewmodel.StateViewModel;

public final class SessionEventHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create writes this field, so invokeSuspend on an instance made straight from the
     * constructor would read null here.
     */
    public Object payload;
    public final LockViewModel sink;

    public SessionEventHandlerJob(LockViewModel lockViewModel, Continuation continuation) {
        super(2, continuation);
        this.sink = lockViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionEventHandlerJob sessionEventHandlerJob = new SessionEventHandlerJob(this.sink, continuation);
        sessionEventHandlerJob.payload = obj;
        return sessionEventHandlerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AccessUsersWithSharings accessUsersWithSharings = (AccessUsersWithSharings) obj;
        SessionEventHandlerJob job = (SessionEventHandlerJob) create(accessUsersWithSharings, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwIfFailure(obj);
        AccessUsersWithSharings accessUsersWithSharings = (AccessUsersWithSharings) this.payload;
        StateViewModel viewModel;
        ActionLambda actionLambda = new ActionLambda(4, accessUsersWithSharings, viewModel = this.sink);
        LockViewModel.Companion companion = LockViewModel.Companion;
        viewModel.updateState(actionLambda);
        return Unit.INSTANCE;
    }
}
