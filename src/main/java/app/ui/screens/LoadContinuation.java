/*
 * Continuation that resumes LockFlowStep.emit by saving the result and calling emit again with
 * itself.
 */
package app.ui.screens;

import app.compose.LockFlowStep;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final LockFlowStep binder;
  public Object result;
  public int label;

  public LoadContinuation(LockFlowStep binder, kotlin.coroutines.Continuation hdContinuation) {
    super(hdContinuation);
    this.binder = binder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit follows the Kotlin coroutine convention for flagging a resumed state-machine
    // call.
    this.label |= Integer.MIN_VALUE;
    return this.binder.emit(null, this);
  }
}
