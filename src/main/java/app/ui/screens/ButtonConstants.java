/*
 * Holds eight shared composable lambdas, each wrapping one slot content under a fixed key and
 * created once when the class loads, so callers pass the same instance on every composition.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonConstants {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(651284126, false, TextSlot.dialogClose);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-484660320, false, TextSlot.dialogNeutral);
    /**
     * UpdateContent uses lambda3 and lambda4 as the two text slots of its showSuccess dialog, and
     * lambda7 and lambda8 for the same slots of its retry dialog.
     */
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-771456859, false, SlotContent.Companion.getBody());
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-1339429082, false, SlotContent.Companion.getCaption());
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(331505223, false, TextSlot.dialogHelp);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-389414199, false, TextSlot.dialogDismiss);
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-1122981234, false, SlotContent.Companion.getHeading());
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(-1483440945, false, SlotContent.Companion.getFooter());
}
