/*
 * Resume frame for AccessoryDetailsViewModel.saveSchedule, carrying enabled, entity and schedule
 * fields next to label and result. invokeSuspend stores the awaited outcome, sets the sign bit of
 * label and re-enters saveSchedule with null, false and this frame.
 */
package app.accessory.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui3.ResultUtils;
import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity;
import com.bravenex.ralsarix.core.dto.ScheduleDto;

public final class SaveAccessoryScheduleContinuation extends ContinuationImpl {
    public boolean enabled;
    public AccessoryScheduleEntity entity;
    public ScheduleDto schedule;
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public SaveAccessoryScheduleContinuation(AccessoryDetailsViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resultValue = owner.saveSchedule(null, false, this);
        // COROUTINE_SUSPENDED goes back as is, so the caller keeps waiting; any finished value is
        // passed through ResultUtils.box first.
        if (resultValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return ResultUtils.box(resultValue);
    }
}
