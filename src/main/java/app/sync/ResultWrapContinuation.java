/*
 * Frame for UserAndScheduleSync.runSync that keeps a flag and a SynchronizationDataResponse across
 * suspensions. Each resume calls runSync again with this frame and boxes any completed value
 * through ResultUtils.box before returning it.
 */
package app.sync;

import app.sync.model.SynchronizationDataResponse;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultWrapContinuation extends ContinuationImpl {
  public final UserAndScheduleSync owner;
  
  public int label;
  
  public boolean flag;
  
  public SynchronizationDataResponse response;
  
  public Object result;
  
  public ResultWrapContinuation(UserAndScheduleSync owner, ContinuationImpl $completion) {
    super($completion);
    this.owner = owner;
  }
  
  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    this.label |= Integer.MIN_VALUE;
    Object outcome = this.owner.runSync(this);
    // COROUTINE_SUSPENDED is returned unboxed so the caller still recognises the suspension
    // marker.
    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
      return outcome; 
    return app.ui3.ResultUtils.box(outcome);
  }
}
