/*
 * Resumes the repository's checkConnection call. The delivered value goes into result, label gets
 * its sign bit, and checkConnection is called again with this continuation.
 */
package app.lock.access;

import app.ui3.ResultUtils;

import java.io.Serializable;

public final class CheckConnectionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public final LockAccessUserSync repository;

  public CheckConnectionContinuation(LockAccessUserSync repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
    super(completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // Marks the continuation as resumed.
    this.label |= Integer.MIN_VALUE;
    // checkConnection returns a Serializable, and the suspension marker is an enum constant and so
    // also Serializable, which lets the reference comparison below compile against that type.
    Serializable serializable = this.repository.checkConnection(this);
    if (serializable == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
      return serializable;
    }
    return app.ui3.ResultUtils.box(serializable);
  }
}
