package app.ui.screens;

import app.compose.FlowStep;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public final FlowStep binder;
  public Object result;
  public int label;

  public ReadContinuation(FlowStep binder, kotlin.coroutines.Continuation hdContinuation) {
    super(hdContinuation);
    this.binder = binder;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Same resume order as the others, but it re-enters a FlowStep rather than a LockFlowStep.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.binder.invokeSuspend(null, this);
  }
}
