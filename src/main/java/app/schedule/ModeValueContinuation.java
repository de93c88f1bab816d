/*
 * Saves a syncInvitedUserSchedules call across a suspension, keeping its mode byte, an
 * intermediate value, the last result and the resume step.
 */
package app.schedule;

public final class ModeValueContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public byte mode;
   public Object savedValue;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public ModeValueContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value and re-enters syncInvitedUserSchedules with this object so it can
    * continue from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.syncInvitedUserSchedules(null, (byte)0, this);
   }
}
