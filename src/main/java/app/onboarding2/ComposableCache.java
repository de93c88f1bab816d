/*
 * Holds one composable lambda wrapping ComposableSlots.cardWithIcon, created once at class load.
 */
package app.onboarding2;

public abstract class ComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl LAMBDA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2135382215, false, ComposableSlots.cardWithIcon);
}
