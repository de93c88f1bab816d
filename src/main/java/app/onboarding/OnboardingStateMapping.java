/*
 * Lookup table for a switch over OnboardingState: indexing it by a state's ordinal gives that
 * state's case number, 1 to 5 for Terms, Key, Location, Push and Support.
 */
package app.onboarding;

import com.bravenex.ralsarix.core.dto.OnboardingState;

/**
 * Maps onboarding states to switch case indexes.
 */
public abstract class OnboardingStateMapping {
   public static final int[] $SwitchMap$com$abus$ralsarix$core$dto$OnboardingState;

   static {
      // Sized from the enum at runtime, so every ordinal is in range. Any state not assigned below
      // keeps 0, and each NoSuchFieldError catch lets a missing constant be skipped instead of
      // failing initialization.
      int[] map = new int[OnboardingState.values().length];
      try {
         map[OnboardingState.Terms.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[OnboardingState.Key.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[OnboardingState.Location.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[OnboardingState.Push.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[OnboardingState.Support.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$abus$ralsarix$core$dto$OnboardingState = map;
   }
}
