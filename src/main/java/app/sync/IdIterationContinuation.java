/*
 * Frame for UserAndScheduleSync.syncLockCrossRefs: the current LockId, the
 * SynchronizationDataResponse and an iterator survive each suspension, so the iteration can
 * continue from the saved position when invokeSuspend re-enters the method.
 */
package app.sync;

import app.sync.model.SynchronizationDataResponse;

import com.bravenex.ralsarix.core.database.LockId;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdIterationContinuation extends ContinuationImpl {
  public final UserAndScheduleSync owner;
  
  public LockId lockId;
  
  public SynchronizationDataResponse response;
  
  public Object result;
  
  public Iterator iterator;
  
  public int label;
  
  public IdIterationContinuation(UserAndScheduleSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // The sign bit is added on top of the label; the resume point in the lower bits is left
    // intact.
    this.label |= Integer.MIN_VALUE;
    return this.owner.syncLockCrossRefs(null, null, this);
  }
}
