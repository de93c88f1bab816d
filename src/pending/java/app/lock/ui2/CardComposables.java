package app.lock.ui2;

import C0.ComposableLambda;

public abstract class CardComposables {
    public static final ComposableLambda CardBodyComposable;
    public static final ComposableLambda CardTitleComposable;

    static {
        // The title comes from ScreenContentRenderer2 and the body from ControlContentRenderer.
        // Both are built once at class load.
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.smallSubtitle;
        CardTitleComposable = new ComposableLambda(typeWrapper, false, -270525887);
        ControlContentRenderer function3 = ControlContentRenderer.lockButtonSubtitle;
        CardBodyComposable = new ComposableLambda(function3, false, -237391110);
    }
}
