/*
 * Saves a replaceSharedSchedules call across a suspension, keeping the share identifier in use,
 * the last result and the resume step in label.
 */
package app.schedule;

import com.bravenex.ralsarix.core.dto.ShareId;

public final class ShareIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ShareId shareId;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public ShareIdContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value and re-enters replaceSharedSchedules with this object so it can
    * continue from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.replaceSharedSchedules(null, this);
   }
}
