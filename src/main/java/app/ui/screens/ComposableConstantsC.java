/*
 * Holds two shared composable lambdas built once at class load: one wraps the label slot content,
 * the other the dialog title slot.
 */
package app.ui.screens;

public abstract class ComposableConstantsC {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(965072367, false, SlotContent.Companion.getLabel());
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-809367198, false, TextSlot.dialogTitle);
}
