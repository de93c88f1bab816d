/*
 * Saves a createSchedule call across a suspension, keeping the access user id, a mode byte, an
 * intermediate value, the last result and the resume step.
 */
package app.schedule;

import com.bravenex.ralsarix.core.database.AccessUserId;

public final class UserIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object savedValue;
   public AccessUserId userId;
   public byte mode;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public UserIdContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value and re-enters createSchedule with this object so it can continue
    * from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.createSchedule(null, this);
   }
}
