/*
 * Resumption state for syncAccessUserLevels: on resume it stores the result, sets the top bit of
 * label and calls syncAccessUserLevels again with this object, returning that call's result.
 */
package lockaccess;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [AccessUserScheduleViewModel.syncAccessUserLevels].
 *
 */
public final class ScheduleResultContinuation extends ContinuationImpl {
    public final AccessUserScheduleViewModel outer;
    public Object result;
    public int label;

    public ScheduleResultContinuation(AccessUserScheduleViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits of label as they
        // are.
        this.label |= Integer.MIN_VALUE;
        return this.outer.syncAccessUserLevels(this);
    }
}
