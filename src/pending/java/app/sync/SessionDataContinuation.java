/*
 * Frame for the static DeviceSyncViewModel.syncDevice that keeps the LockSessionData and
 * LockStatus across suspensions. invokeSuspend passes owner as the instance argument and null for
 * the other one.
 */
package app.sync;

import com.bravenex.ralsarix.core.dto.lock.LockSessionData;
import com.bravenex.xlock.dto.LockStatus;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionDataContinuation extends ContinuationImpl {
  public final DeviceSyncViewModel owner;
  
  public LockSessionData sessionData;
  
  public LockStatus status;
  
  public int label;
  
  public Object result;
  
  public SessionDataContinuation(DeviceSyncViewModel owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The resume point in the lower bits survives; only the sign bit is added.
    this.label |= Integer.MIN_VALUE;
    return DeviceSyncViewModel.syncDevice(this.owner, null, this);
  }
}
