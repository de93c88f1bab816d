/*
 * Holds one composable lambda, created at class load, around EmptyPageSlot.INSTANCE.
 */
package app.onboarding2;

public abstract class SlotLambdaCacheQuad {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl EMPTY_PAGE = new androidx.compose.runtime.internal.ComposableLambdaImpl(292405796, false, EmptyPageSlot.INSTANCE);
}
