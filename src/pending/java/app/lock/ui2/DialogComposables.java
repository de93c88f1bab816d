package app.lock.ui2;

import C0.ComposableLambda;

public abstract class DialogComposables {
    public static final ComposableLambda DialogBodyComposable;
    public static final ComposableLambda DialogButtonComposable;
    public static final ComposableLambda DialogTitleComposable;

    static {
        // The title wraps ScreenContentRenderer2.mediumSubtitle. The body and button wrap
        // ControlContentRenderer.infoBox and animatedVisibilityContent, and all are built once at
        // class load.
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.mediumSubtitle;
        DialogTitleComposable = new ComposableLambda(typeWrapper, false, -1748261660);
        ControlContentRenderer function3 = ControlContentRenderer.infoBox;
        DialogBodyComposable = new ComposableLambda(function3, false, -721172094);
        ControlContentRenderer function32 = ControlContentRenderer.animatedVisibilityContent;
        DialogButtonComposable = new ComposableLambda(function32, false, -2119840655);
    }
}
