package app.accessory;

public final class ConnectContinuation extends jd.c_2 {

  /**
   * address, device and session hold values across resumptions of receiver.b.
   */
  public String address;

  public com.bravenex.xlock.dto.ConnectionState device;

  public Ld.d_2 session;

  public Object lastResult;

  public int label;

  public final IdleState receiver;


  public ConnectContinuation(IdleState $receiver, jd.c_2 $completion) {
      super($completion);
      receiver = $receiver;
  }

  /**
   * Sets the high bit of label, then re-enters receiver.b with two null arguments.
   */
  @Override
  public final Object l(Object $result) {
    this.lastResult = $result;
    this.label |= 0x80000000;
    return this.receiver.b(null, null, this);
  }
}
