package app.onboarding;

import compose.ComposableLambdaHolder;

public abstract class StateKeys {
   /**
    * Created once at class load and shared; each holder pairs one EmptyScreenContent variant with
    * its own fixed key.
    */
   public static final ComposableLambdaHolder STATE_LOCKED = new ComposableLambdaHolder(EmptyScreenContent.Variant1, false, -1641042884);
   public static final ComposableLambdaHolder STATE_ACTIVE = new ComposableLambdaHolder(EmptyScreenContent.Variant2, false, -195424026);
   public static final ComposableLambdaHolder STATE_EXPIRED = new ComposableLambdaHolder(EmptyScreenContent.Variant3, false, 2025012279);
   public static final ComposableLambdaHolder STATE_PENDING = new ComposableLambdaHolder(EmptyScreenContent.Variant4, false, 734180178);
   public static final ComposableLambdaHolder STATE_REMOVED = new ComposableLambdaHolder(EmptyScreenContent.Variant0, false, -107133524);
}
