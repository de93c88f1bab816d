/*
 * Frame for the static UserAndScheduleSync.performUserScheduleSync: besides owner it keeps a
 * second UserAndScheduleSync reference, a byte type and one stored value, and resuming passes
 * owner as the receiver argument plus false, 0 and null.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LookupContinuation extends ContinuationImpl {
  public UserAndScheduleSync userSync;
  
  public final UserAndScheduleSync owner;
  
  public Object result;
  
  public int label;
  
  public byte type;
  
  public Object first;
  
  public LookupContinuation(UserAndScheduleSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    return UserAndScheduleSync.performUserScheduleSync(this.owner, false, (byte)0, null, this);
  }
}
