/*
 * Suspending save and delete operations for a ScheduleDto, each with an extra boolean flag and a
 * continuation.
 */
package schedule;

import com.bravenex.ralsarix.core.dto.ScheduleDto;

public interface ScheduleContract {
    Object saveSchedule(ScheduleDto scheduleDto, boolean flag, kotlin.coroutines.Continuation continuation);

    Object deleteSchedule(ScheduleDto scheduleDto, boolean flag, kotlin.coroutines.Continuation continuation);

}
