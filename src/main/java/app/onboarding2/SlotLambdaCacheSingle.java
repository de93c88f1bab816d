/*
 * Holds one composable lambda, created at class load, around ComposableSlots.cardWithIconSecond.
 */
package app.onboarding2;

public abstract class SlotLambdaCacheSingle {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CARD_WITH_ICON_SECOND = new androidx.compose.runtime.internal.ComposableLambdaImpl(556350974, false, ComposableSlots.cardWithIconSecond);
}
