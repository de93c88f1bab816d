package app.ui.screens;

import app.compose.LockFlowStep;

public final class RetryContinuation extends jd.c_2 {
  public final LockFlowStep binder;
  public Object result;
  public int label;

  public RetryContinuation(LockFlowStep binder, hd.c_2 hdContinuation) {
    super(hdContinuation);
    this.binder = binder;
  }

  @Override
  public final Object l(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.binder.invokeSuspend(null, this);
  }
}
