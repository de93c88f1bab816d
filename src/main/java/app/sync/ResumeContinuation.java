/*
 * Minimal frame for LockFlowStep.emit holding only the resume label and the latest result;
 * resuming re-enters emit with a null value and this frame.
 */
package app.sync;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
  public final LockFlowStep delegate;
  
  public int label;
  
  public Object result;
  
  public ResumeContinuation(LockFlowStep delegate, Continuation $completion) {
    super($completion);
    this.delegate = delegate;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.delegate.emit(null, this);
  }
}
