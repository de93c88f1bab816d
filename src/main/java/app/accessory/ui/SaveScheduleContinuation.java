/*
 * Resume frame for a suspend call on SuspendStepMapper: when the awaited step ends, invokeSuspend
 * saves its outcome in result, sets the sign bit of label and re-enters owner.invoke with null and
 * this frame.
 */
package app.accessory.ui;

import app.abus.ui2.SuspendStepMapper;

public final class SaveScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public final SuspendStepMapper owner;

  public SaveScheduleContinuation(SuspendStepMapper owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.invoke(null, this);
  }
}
