package lockaccess;

import app.lock.ui.ListUpdateFunction;

import app.ui3.Preconditions;

import dd.Unit;

import hd.Continuation;

import id.CoroutineSingletons;

import java.util.List;

import jd.SuspendLambda;

import rd.Function2;

/**
 * Collects lists of schedules and passes each list to the view model as a state update.
 *
 */
public final class ScheduleListCoroutine extends SuspendLambda implements Function2 {
	public final AccessUserScheduleViewModel owner;
	public Object result;

	public ScheduleListCoroutine(AccessUserScheduleViewModel owner, Continuation completion) {
		super(2, completion);
		this.owner = owner;
	}

	@Override
	public Continuation create(Continuation completion, Object value) {
		ScheduleListCoroutine coroutine = new ScheduleListCoroutine(owner, completion);
		// The emitted list is stored in the result field. invokeSuspend reads this field, while
		// its own parameter only carries the resume value.
		coroutine.result = value;
		return coroutine;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		return ((ScheduleListCoroutine) create((Continuation) o1, (List) o)).invokeSuspend(Unit.a);
	}

	@Override
	public Object invokeSuspend(Object result) {
		Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows a failed resume value before the list is used.
		Preconditions.throwIfFailure(result);
		List schedules = (List) this.result;
		// The list is handed over as received, empty or not.
		ListUpdateFunction update = new ListUpdateFunction(18, schedules);
		this.owner.h(update);
		return Unit.a;
	}
}
