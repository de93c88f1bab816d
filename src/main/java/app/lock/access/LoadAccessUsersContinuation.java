/*
 * Resumes a suspended loadAccessUsers call on the repository. On resume it records the incoming
 * value, flags the label and re-enters the repository with itself as the continuation, passing a
 * suspension marker straight back.
 */
package app.lock.access;

import app.ui3.ResultUtils;

public final class LoadAccessUsersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final LockAccessUserSync repository;

  public LoadAccessUsersContinuation(LockAccessUserSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Only the sign bit changes, so the other bits of label keep whatever value they already had.
    this.label |= Integer.MIN_VALUE;
    Object object2 = this.repository.loadAccessUsers(this);
    if (object2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return object2;
    }
    // A finished result is wrapped in kotlin.Result.
    return app.ui3.ResultUtils.box(object2);
  }
}
