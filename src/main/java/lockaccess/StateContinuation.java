/*
 * Saves deleteSchedules' progress across a suspension: L$0, L$1 and the iterator L$2 keep its
 * locals, state keeps the resume point and result the value it resumes with.
 */
package lockaccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class StateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Iterator L$2;
    public Object result;
    public int state;
    public final AccessUserScheduleViewModel this$0;

    public StateContinuation(AccessUserScheduleViewModel accessUserScheduleViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accessUserScheduleViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.state |= Integer.MIN_VALUE;
        // Re-entering with this same object lets deleteSchedules continue from its saved state.
        return this.this$0.deleteSchedules(this);
    }
}
