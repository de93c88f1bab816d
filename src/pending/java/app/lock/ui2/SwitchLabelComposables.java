package app.lock.ui2;

import C0.ComposableLambda;

public abstract class SwitchLabelComposables {
    public static final ComposableLambda SwitchLabelComposable;

    static {
        // Built once at class load from the textButtonArrow renderer and shared.
        ControlContentRenderer function3 = ControlContentRenderer.textButtonArrow;
        SwitchLabelComposable = new ComposableLambda(function3, false, 1175272983);
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.actionButton;
        new ComposableLambda(typeWrapper, false, 1741338193);
    }
}
