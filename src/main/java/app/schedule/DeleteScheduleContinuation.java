/*
 * Saves the state of a deleteSchedule call across a suspension: the schedule being deleted, the
 * last resumed result, and the resume step in label.
 */
package app.schedule;

import com.bravenex.ralsarix.core.database.entity.ScheduleEntity;

public final class DeleteScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ScheduleEntity schedule;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public DeleteScheduleContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Records the resumed value, then re-enters deleteSchedule with this object so it can continue
    * from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.deleteSchedule(null, this);
   }
}
