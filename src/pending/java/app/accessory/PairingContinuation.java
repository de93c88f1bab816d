package app.accessory;

public final class PairingContinuation extends jd.c_2 {

  public Object result;

  public int label;

  public final LockIdFilter receiver;


  public PairingContinuation(LockIdFilter $receiver, hd.c_2 $completion) {
      super($completion);
      receiver = $receiver;
  }

  /**
   * Sets the high bit of label, then re-enters receiver.c with this as continuation.
   */
  @Override
  public final Object l(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.receiver.c(null, this);
  }
}
