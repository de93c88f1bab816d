package app.ui.screens;

import app.compose.LockFlowStep;

public final class LoadContinuation extends jd.c_2 {
  public final LockFlowStep binder;
  public Object result;
  public int label;

  public LoadContinuation(LockFlowStep binder, hd.c_2 hdContinuation) {
    super(hdContinuation);
    this.binder = binder;
  }

  @Override
  public final Object l(Object obj) {
    // Result is stored and label's sign bit set before invokeSuspend is re-entered with this
    // continuation.
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.binder.invokeSuspend(null, this);
  }
}
