/*
 * Creates three shared ComposableLambdaImpl instances at class load, one around a
 * ScreenContentRenderer2 renderer and two around ControlContentRenderer renderers. They are
 * exposed as static final fields for reuse.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogComposables {
    public static final ComposableLambdaImpl DialogBodyComposable;
    public static final ComposableLambdaImpl DialogButtonComposable;
    public static final ComposableLambdaImpl DialogTitleComposable;

    static {
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.mediumSubtitle;
        // Each instance gets its own fixed integer key and is created with tracking set to false.
        DialogTitleComposable = new ComposableLambdaImpl(-1748261660, false, typeWrapper);
        ControlContentRenderer function3 = ControlContentRenderer.infoBox;
        DialogBodyComposable = new ComposableLambdaImpl(-721172094, false, function3);
        ControlContentRenderer function32 = ControlContentRenderer.animatedVisibilityContent;
        DialogButtonComposable = new ComposableLambdaImpl(-2119840655, false, function32);
    }
}
