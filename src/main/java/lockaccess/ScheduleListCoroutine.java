/*
 * Coroutine body that runs once per emitted schedule list. create stores the list in a fresh
 * instance, and invoke runs it to completion without suspending. The list is wrapped in a
 * ListUpdateFunction built with the int 18 and passed to owner.updateState.
 */
package lockaccess;

import app.lock.ui.ListUpdateFunction;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Collects lists of schedules and passes each list to the view model as a state update.
 *
 */
public final class ScheduleListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AccessUserScheduleViewModel owner;
	public Object result;

	public ScheduleListCoroutine(AccessUserScheduleViewModel owner, Continuation completion) {
		super(2, completion);
		this.owner = owner;
	}

	@Override
	public Continuation create(Object value, Continuation completion) {
		ScheduleListCoroutine coroutine = new ScheduleListCoroutine(owner, completion);
		coroutine.result = value;
		return coroutine;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		return ((ScheduleListCoroutine) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		// The list is passed on as it is, with no copy, sort or empty check here, so an empty or
		// null list reaches ListUpdateFunction unchanged.
		List schedules = (List) this.result;
		ListUpdateFunction update = new ListUpdateFunction(18, schedules);
		this.owner.updateState(update);
		return Unit.INSTANCE;
	}
}
