/*
 * Continuation for the repository's removeUserFromLock call. Each resume stores the delivered
 * value in result, sets the sign bit of label and calls the repository again with itself, so the
 * call carries on from where it paused.
 */
package app.lock.access;

import com.bravenex.ralsarix.core.database.AccessUserId;
import com.bravenex.ralsarix.core.database.LockId;

import app.ui3.ResultUtils;

public final class RemoveUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  /**
   * The lock and user for the removal, held as fields of the continuation object.
   */
  public LockId lockId;
  public AccessUserId accessUserId;
  public Object result;
  public int label;
  public final LockAccessUserSync repository;

  public RemoveUserContinuation(LockAccessUserSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    Object object2 = this.repository.removeUserFromLock((byte) 0, null, null, this);
    if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object2;
    }
    // Any outcome other than suspension reaches the caller wrapped in kotlin.Result.
    return ResultUtils.box(object2);
  }
}
