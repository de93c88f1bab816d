/*
 * Drives resumption of the repository's revokeShare call. invokeSuspend saves the resumed value,
 * flags label and calls revokeShare again with this object as its continuation, returning the
 * suspension marker unchanged if the call pauses again.
 */
package app.lock.access;

import com.bravenex.ralsarix.core.dto.ShareId;

import app.ui3.ResultUtils;

public final class RevokeShareContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public ShareId shareId;
  public Object result;
  public int label;
  public final LockAccessUserSync repository;

  public RevokeShareContinuation(LockAccessUserSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // OR with Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes 0x80000001 and the lower
    // bits stay readable.
    this.label |= Integer.MIN_VALUE;
    Object object2 = this.repository.revokeShare(null, this);
    if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object2;
    }
    // The suspended marker passes through; every other value is wrapped in kotlin.Result.
    return ResultUtils.box(object2);
  }
}
