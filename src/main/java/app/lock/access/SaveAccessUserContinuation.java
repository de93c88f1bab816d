/*
 * Continuation that resumes a saveAccessUser call on the repository. It stores the delivered
 * value, sets the sign bit of label, calls saveAccessUser again passing itself, and returns either
 * the suspension marker or a boxed result.
 */
package app.lock.access;

import com.bravenex.ralsarix.core.dto.user.LockAccessUserDto;

import app.ui3.ResultUtils;

public final class SaveAccessUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * The user record for the save, held on the continuation object.
   */
  public LockAccessUserDto user;
  public Object result;
  public int label;
  public final LockAccessUserSync repository;

  public SaveAccessUserContinuation(LockAccessUserSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    Object object2 = this.repository.saveAccessUser(null, this);
    if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object2;
    }
    // The suspended marker is returned as is, and any other value is wrapped in kotlin.Result.
    return ResultUtils.box(object2);
  }
}
