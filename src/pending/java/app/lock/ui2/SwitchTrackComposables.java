package app.lock.ui2;

import C0.ComposableLambda;

public abstract class SwitchTrackComposables {
    public static final ComposableLambda SwitchTrackComposable;

    static {
        // Built once at class load from ControlContentRenderer.lockButtonModified and shared.
        ControlContentRenderer function3 = ControlContentRenderer.lockButtonModified;
        SwitchTrackComposable = new ComposableLambda(function3, false, 1488418300);
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.largeSubtitle;
        new ComposableLambda(typeWrapper, false, 1079513120);
    }
}
