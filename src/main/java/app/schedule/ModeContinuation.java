/*
 * Saves a getLockSchedules call across a suspension, keeping the requested mode byte, the last
 * result and the resume step.
 */
package app.schedule;

public final class ModeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public byte mode;
   public Object result;
   public int label;
   public final LockScheduleRepository owner;

   public ModeContinuation(
      LockScheduleRepository owner, kotlin.coroutines.Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value and re-enters getLockSchedules with this object so it can continue
    * from label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks a resumed invocation
      this.label |= Integer.MIN_VALUE;
      return owner.getLockSchedules((byte)0, this);
   }
}
