/*
 * Saves a replaceSchedulesOnLock call across a suspension, keeping the access user id, the mode
 * byte, the last resumed result and the resume step in label.
 */
package app.schedule;

import com.bravenex.ralsarix.core.database.AccessUserId;

public final class UserIdModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public AccessUserId userId;
   public byte mode;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public UserIdModeContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value and re-enters replaceSchedulesOnLock with this object so it can
    * continue from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.replaceSchedulesOnLock(null, (byte)0, this);
   }
}
