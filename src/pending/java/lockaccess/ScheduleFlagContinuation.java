/*
 * Resumption state for saveSchedule, keeping a ScheduleEntity and a boolean flag alongside result
 * and label. On resume it marks label's top bit and calls saveSchedule again with null, false and
 * itself.
 */
package lockaccess;

import com.bravenex.ralsarix.core.database.entity.ScheduleEntity;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [AccessUserScheduleViewModel.saveSchedule].
 *
 */
public final class ScheduleFlagContinuation extends ContinuationImpl {
    public ScheduleEntity scheduleEntity;
    public boolean enabled;
    public final AccessUserScheduleViewModel outer;
    public Object result;
    public int label;

    public ScheduleFlagContinuation(AccessUserScheduleViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.outer.saveSchedule((ScheduleEntity)null, false, this);
        // If saveSchedule suspends again, its marker is returned as it is; a finished result goes
        // through ResultUtils.box first.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : app.ui3.ResultUtils.box(result);
    }
}
