/*
 * Keeps a boolean flag, one intermediate result and the resume label for
 * GeofenceSync.syncUsersAndSchedules, and resumes that method with false, 0 and null in place of
 * its regular arguments.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
  public final GeofenceSync owner;
  
  public boolean flag;
  
  public Object firstResult;
  
  public int label;
  
  public Object result;
  
  public FlagContinuation(GeofenceSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.syncUsersAndSchedules(false, (byte)0, null, this);
  }
}
