package app.accessory.user;

import composables.ComposableLambda;

public abstract class OffsetAnimationSpecs {
   public static final ComposableLambda spec;

   static {
      // Created once at class load and shared by every caller.
      ComposableLambda lambda = new ComposableLambda(PushDispatcher.INSTANCE, false, 777767369);
      spec = lambda;
   }
}
