/*
 * Coroutine body that takes the helper's bitmapPath, passes it to ImageRangeUtils.extractTarFile
 * and then offers the same path on the helper's drops channel. It never suspends, so invoke runs
 * it to the end on the calling thread.
 */
package app.camera;

import kotlinx.coroutines.CoroutineScope;

import app.ui3.ImageRangeUtils;
import app.ui3.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import timber.log.Timber;

import kotlin.jvm.functions.Function2;

public final class FixedBitmapWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ComposeActivityHelper state;

   public FixedBitmapWriter(ComposeActivityHelper helper, Continuation completion) {
      super(2, completion);
      this.state = helper;
   }

   public final Continuation create(Object value, Continuation completion) {
      return (Continuation)(new FixedBitmapWriter(this.state, completion));
   }

   /**
    * Builds a fresh instance for this run and drives invokeSuspend directly, returning Unit
    * whatever the body did.
    */
   public final Object invoke(Object scopeArg, Object completion) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      FixedBitmapWriter writer = (FixedBitmapWriter)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwIfFailure(result);
      ComposeActivityHelper helper = this.state;
      String path = helper.bitmapPath;
      // A null path skips all work and still completes with Unit.
      if(path != null) {
         try {
            ImageRangeUtils.INSTANCE.extractTarFile(path);
            // Reached only when extraction did not throw; on the capacity-1 DROP_OLDEST channel
            // the offer succeeds and displaces any unread path.
            helper.drops.offer(path);
         } catch (Exception e) {
            Timber.e(e, "Failed to write fixed bitmap to a file.");
         }
      }

      return Unit.INSTANCE;
   }
}
