/*
 * Continuation for LockFlowStep.emit; invokeSuspend keeps the resume value in result and hands
 * this object back to emit.
 */
package app.ui.screens;

import app.compose.LockFlowStep;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final LockFlowStep binder;
  public Object result;
  public int label;

  public ReadContinuation(LockFlowStep binder, kotlin.coroutines.Continuation hdContinuation) {
    super(hdContinuation);
    this.binder = binder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Same resume order as the others: it re-enters the step's emit.
    this.result = obj;
    // The sign bit of label flags the call as a resume, following the Kotlin coroutine convention.
    this.label |= Integer.MIN_VALUE;
    return this.binder.emit(null, this);
  }
}
