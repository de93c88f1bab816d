/*
 * Five composable lambda holders, each built with a fixed key, tracking turned off and one block
 * from EmptyScreenContent.Companion.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StateKeys {
   public static final ComposableLambdaImpl STATE_LOCKED = new ComposableLambdaImpl(-1641042884, false, EmptyScreenContent.Companion.getInstance1());
   public static final ComposableLambdaImpl STATE_ACTIVE = new ComposableLambdaImpl(-195424026, false, EmptyScreenContent.Companion.getInstance2());
   public static final ComposableLambdaImpl STATE_EXPIRED = new ComposableLambdaImpl(2025012279, false, EmptyScreenContent.Companion.getInstance3());
   public static final ComposableLambdaImpl STATE_PENDING = new ComposableLambdaImpl(734180178, false, EmptyScreenContent.Companion.getInstance4());
   /**
    * REMOVED takes instance 0, while LOCKED through PENDING take instances 1 to 4 in declaration
    * order.
    */
   public static final ComposableLambdaImpl STATE_REMOVED = new ComposableLambdaImpl(-107133524, false, EmptyScreenContent.Companion.getInstance0());
}
