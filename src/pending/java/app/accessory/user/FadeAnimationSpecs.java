package app.accessory.user;

import composables.ComposableLambda;

public abstract class FadeAnimationSpecs {
   public static final ComposableLambda spec;

   static {
      // Created once at class load and shared by every caller.
      ComposableLambda lambda = new ComposableLambda(DetachedCompanion.INSTANCE, false, 946958724);
      spec = lambda;
   }
}
