/*
 * Resume frame for AccessoryDetailsViewModel.syncAccessoryState: invokeSuspend records the awaited
 * outcome in result, sets the sign bit of label and re-enters the static syncAccessoryState with
 * owner and this frame.
 */
package app.accessory.ui;

public final class ConnectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public final AccessoryDetailsViewModel owner;

  public ConnectContinuation(AccessoryDetailsViewModel owner, kotlin.coroutines.Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return AccessoryDetailsViewModel.syncAccessoryState(owner, this);
  }
}
