/*
 * Holds one shared composable lambda wrapping the icon slot content, built at class load.
 */
package app.ui.screens;

public abstract class ComposableConstants {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2067706069, false, SlotContent.Companion.getIcon());
}
