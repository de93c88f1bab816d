/*
 * Defines at class load one static composable lambda, keyed 777767369, that wraps
 * PushDispatcher.INSTANCE.
 */
package app.accessory.user;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class OffsetAnimationSpecs {
   public static final ComposableLambdaImpl spec;

   static {
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(777767369, false, PushDispatcher.INSTANCE);
      spec = lambda;
   }
}
