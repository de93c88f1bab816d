/*
 * Resumption state for deleteSchedule, which keeps a ScheduleDto and a ScheduleEntity alongside
 * result and label. On resume it sets bit 31 of label and re-enters deleteSchedule with null,
 * false and this object.
 */
package lockaccess;

import com.bravenex.ralsarix.core.database.entity.ScheduleEntity;
import com.bravenex.ralsarix.core.dto.ScheduleDto;

import kotlin.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for [AccessUserScheduleViewModel.deleteSchedule].
 *
 */
public final class ScheduleDtoContinuation extends ContinuationImpl {
    public ScheduleDto schedule;
    public ScheduleEntity scheduleEntity;
    public final AccessUserScheduleViewModel outer;
    public Object result;
    public int label;

    public ScheduleDtoContinuation(AccessUserScheduleViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        result = this.outer.deleteSchedule((ScheduleEntity)null, false, this);
        // COROUTINE_SUSPENDED is passed back untouched; any other value is wrapped by
        // ResultUtils.box before it is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : app.ui3.ResultUtils.box(result);
    }
}
