/*
 * Collects a StateFlow through a LockIdFilter bound to one LockId and a variant code. Each collect
 * call wraps the downstream collector in a new filter and hands it to the StateFlow, whose
 * collection never completes normally, so COROUTINE_SUSPENDED is returned once that call returns.
 */
package app.accessory;

import kotlinx.coroutines.flow.StateFlow;

import com.bravenex.ralsarix.core.database.LockId;

public final class LockIdFlow implements kotlinx.coroutines.flow.Flow {

  public final StateFlow upstream;

  public final LockId lockId;

  /**
   * Selects the code passed to LockIdFilter: 0 to 7 pass through unchanged, and any other value,
   * such as 9 or -1, becomes 8.
   */
  public final int variant;

  /**
   * Stores the source StateFlow, the LockId that every filter built by collect receives, and the
   * variant; nothing is collected until collect runs.
   */
  public LockIdFlow(StateFlow source, LockId lockId, int variant) {
    this.variant = variant;
    upstream = source;
    this.lockId = lockId;
  }

  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    // Within 0 to 8 the switch gives the same filter as passing variant straight through; only
    // out-of-range values differ, and the default case maps them all to 8.
    switch(variant) {
      case 0: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 0);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 1: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 1);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 2: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 2);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 3: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 3);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 4: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 4);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 5: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 5);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 6: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 6);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 7: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 7);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      default: {
        LockIdFilter filter = new LockIdFilter(collector, lockId, 8);
        upstream.collect(filter, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
    }
  }
}
