/*
 * Holds the suspended state of UserAndScheduleSync.applySyncDifferences: three intermediate
 * results, the resume label and the latest result survive each suspension, and resuming re-enters
 * that method with this frame.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
  public final UserAndScheduleSync owner;
  
  public Object firstResult;
  
  public Object secondResult;
  
  public Object thirdResult;
  
  public int label;
  
  public Object result;
  
  public BatchContinuation(UserAndScheduleSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit while the lower 31 bits keep the resume point unchanged.
    this.label |= Integer.MIN_VALUE;
    return this.owner.applySyncDifferences(null, this);
  }
}
