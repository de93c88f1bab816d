/*
 * Holds one shared composable lambda wrapping the screen frame slot, created once at class load.
 */
package app.ui.screens;

public abstract class ComposableConstantsF {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1790650128, false, TextSlot.screenFrame);
}
