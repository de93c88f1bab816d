package app.accessory;

import app.camera.session.MapValueCollector;

public final class StatusContinuation extends jd.c_2 {

  public Object result;

  public int label;

  public final MapValueCollector receiver;


  public StatusContinuation(MapValueCollector $receiver, hd.c_2 $completion) {
      super($completion);
      receiver = $receiver;
  }

  /**
   * Sets the high bit of label, then re-enters the MapValueCollector's c with this as
   * continuation.
   */
  @Override
  public final Object l(Object $result) {
    this.result = $result;
    this.label |= 0x80000000;
    return this.receiver.c(null, this);
  }
}
