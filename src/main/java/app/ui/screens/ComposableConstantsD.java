/*
 * Holds one shared composable lambda wrapping the dialog confirm slot, built at class load.
 */
package app.ui.screens;

public abstract class ComposableConstantsD {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-399947740, false, TextSlot.dialogConfirm);
}
