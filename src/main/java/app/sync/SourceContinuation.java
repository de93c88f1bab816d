/*
 * Carries just the label and latest result for LockFlowStep.emit, and on resume calls emit again
 * with null and this continuation.
 */
package app.sync;

import app.compose.LockFlowStep;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {
  public final LockFlowStep delegate;
  
  public int label;
  
  public Object result;
  
  public SourceContinuation(LockFlowStep delegate, Continuation $completion) {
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
