/*
 * At class load, wraps the textButtonArrow renderer in a shared ComposableLambdaImpl exposed as
 * SwitchLabelComposable, and also builds a second instance around actionButton.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SwitchLabelComposables {
    public static final ComposableLambdaImpl SwitchLabelComposable;

    static {
        ControlContentRenderer function3 = ControlContentRenderer.textButtonArrow;
        SwitchLabelComposable = new ComposableLambdaImpl(1175272983, false, function3);
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.actionButton;
        new ComposableLambdaImpl(1741338193, false, typeWrapper);
    }
}
