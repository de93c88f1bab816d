/*
 * Holds two shared composable lambdas for an info box, one wrapping its action slot and one its
 * icon slot, each created once at class load.
 */
package app.ui.screens;

public abstract class ComposableConstantsE {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-677286245, false, TextSlot.infoBoxAction);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1104555974, false, TextSlot.infoBoxIcon);
}
