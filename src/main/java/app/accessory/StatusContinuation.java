/*
 * Continuation for a MapValueCollector's emit: invokeSuspend keeps the resume value in result,
 * sets the top bit of label, and re-enters emit with a null value and this object, so the state
 * travels in these fields.
 */
package app.accessory;

import app.camera.session.MapValueCollector;

public final class StatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int label;

  public final MapValueCollector receiver;


  public StatusContinuation(MapValueCollector $receiver, kotlin.coroutines.Continuation $completion) {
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
