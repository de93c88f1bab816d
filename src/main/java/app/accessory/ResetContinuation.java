/*
 * Lets an AccessoryMatcher's emit continue after suspending; invokeSuspend stores the value, sets
 * the top bit of label, and re-enters emit with null and this.
 */
package app.accessory;

public final class ResetContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int label;

  public final AccessoryMatcher receiver;


  public ResetContinuation(AccessoryMatcher $receiver, kotlin.coroutines.Continuation $completion) {
      super($completion);
      receiver = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.receiver.emit(null, this);
  }
}
