/*
 * Holds the state of IdleState.b across suspensions: address, device and session are fields that b
 * can fill before it suspends. invokeSuspend records the resume value, sets label's top bit and
 * re-enters b with two nulls and this object.
 */
package app.accessory;
import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ConnectContinuation extends ContinuationImpl {

  public String address;

  public com.bravenex.xlock.dto.ConnectionState device;

  public Mutex session;

  public Object lastResult;

  public int label;

  public final IdleState receiver;


  public ConnectContinuation(IdleState $receiver, ContinuationImpl $completion) {
      super($completion);
      receiver = $receiver;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.lastResult = $result;
    this.label |= 0x80000000;
    return this.receiver.b(null, null, this);
  }
}
