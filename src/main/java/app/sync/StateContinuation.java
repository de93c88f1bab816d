/*
 * Suspension frame for LockFlowStep.emit with no saved locals beyond label and result;
 * invokeSuspend calls emit with a null value and itself.
 */
package app.sync;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
  public final LockFlowStep delegate;
  
  public int label;
  
  public Object result;
  
  public StateContinuation(LockFlowStep delegate, Continuation $completion) {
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
