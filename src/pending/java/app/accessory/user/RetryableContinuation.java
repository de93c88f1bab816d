/*
 * Continuation frame for SuspendOperation.execute. On resume it stores the outcome and sets
 * label's sign bit, which tells execute this is a resumption rather than a fresh call, then
 * re-enters execute with this frame.
 */
package app.accessory.user;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import operations.SuspendOperation;

public final class RetryableContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SuspendOperation owner;

   public RetryableContinuation(SuspendOperation operation, Continuation completion) {
      super(completion);
      this.owner = operation;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
