/*
 * Defines at class load one static composable lambda, keyed 946958724, that wraps
 * DetachedCompanion.INSTANCE.
 */
package app.accessory.user;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FadeAnimationSpecs {
   public static final ComposableLambdaImpl spec;

   static {
      ComposableLambdaImpl lambda = new ComposableLambdaImpl(946958724, false, DetachedCompanion.INSTANCE);
      spec = lambda;
   }
}
