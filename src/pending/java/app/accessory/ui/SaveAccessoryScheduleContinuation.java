package app.accessory.ui;

import com.bravenex.ralsarix.core.database.entity.AccessoryScheduleEntity;
import com.bravenex.ralsarix.core.dto.ScheduleDto;

public final class SaveAccessoryScheduleContinuation extends jd.c_2 {
    /**
     * These fields hold the schedule data kept across a suspension.
     */
    public boolean enabled;
    public AccessoryScheduleEntity entity;
    public ScheduleDto schedule;
    public int label;
    public Object result;
    public final AccessoryDetailsViewModel owner;

    public SaveAccessoryScheduleContinuation(AccessoryDetailsViewModel owner, jd.c_2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-entered with null and false. saveSchedule must restore its real arguments from this
        // object.
        Object resultValue = owner.saveSchedule(null, false, this);
        // The suspended marker is passed back untouched. Any other value is wrapped in dd.m_2.
        if (resultValue == id.a_2.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return new dd.m_2(resultValue);
    }
}
