/*
 * Exposes one of two pipelines as a Flow, chosen by the constructor. The four-argument constructor
 * stores an AccessoryId, a LockId and a variant code 0 to 3, and collect feeds the StateFlow into
 * an AccessoryMatcher built with that code. The three-argument constructor stores a second flow
 * and a transform and fixes variant at 4, and collect combines the two flows with FlowKt.combine.
 * The pipeline is rebuilt on every collect call.
 */
package app.accessory;

import kotlinx.coroutines.flow.StateFlow;

import com.bravenex.ralsarix.core.database.AccessoryId;
import com.bravenex.ralsarix.core.database.LockId;


public final class   AccessoryLockFlow implements kotlinx.coroutines.flow.Flow
{
  public final kotlinx.coroutines.flow.Flow upstream;

  /**
   * Holds an AccessoryId for variants 0 to 3 or the second Flow for variant 4; collect casts it by
   * variant, so the constructor used and the variant must agree.
   */
  public final Object primary;

  /**
   * Holds a LockId for variants 0 to 3, or the transform for the combine path, which may be either
   * a Function2 or a Function3.
   */
  public final Object secondary;

  public final int variant;


    public AccessoryLockFlow(StateFlow upstream, AccessoryId needle, LockId lockId, int variant) {
      this.variant = variant;
        this.upstream = upstream;
        primary = needle;
        secondary = lockId;
    }

  public AccessoryLockFlow(kotlinx.coroutines.flow.Flow f1, kotlinx.coroutines.flow.Flow f2, Object transform) {
    this.variant = 4;
    this.upstream  = f1;
   this.primary = f2;
   this.secondary = transform;
  }

  @Override
  public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
    switch (variant) {
      // Cases 0 to 3 each build a fresh matcher with the same code, so separate collect calls
      // share no matcher state; a StateFlow's collect never completes normally, so
      // COROUTINE_SUSPENDED is returned regardless.
      case 0: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 0);
        ((StateFlow) upstream).collect(matcher, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 1: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 1);
        ((StateFlow) upstream).collect(matcher, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 2: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 2);
        ((StateFlow) upstream).collect(matcher, continuation);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      case 3: {
        AccessoryMatcher matcher = new AccessoryMatcher(collector, (AccessoryId) primary, (LockId) secondary, 3);
        ((StateFlow) upstream).collect(matcher, continuation);

        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      }
      // The two flows are combined through FlowKt.combine with the transform; any result other than
      // COROUTINE_SUSPENDED becomes kotlin.Unit.INSTANCE.
      default:
        // upstream supplies the transform's first argument and primary its second.
        Object result = kotlinx.coroutines.flow.FlowKt.combine(this.upstream, (kotlinx.coroutines.flow.Flow) primary,
            // ObteLioRepository's transform is a plain function of the two values: combine calls it as its suspend form.
            // The accessory collectors (KeypadCollector...) are suspend functions already: (a, b, continuation).
            secondary instanceof kotlin.jvm.functions.Function2
                ? (kotlin.jvm.functions.Function3) (a, b, c) -> ((kotlin.jvm.functions.Function2) secondary).invoke(a, b)
                : (kotlin.jvm.functions.Function3) secondary).collect(collector, continuation);
                if(result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) result = kotlin.Unit.INSTANCE;
                    return result;
    }
  }
}
