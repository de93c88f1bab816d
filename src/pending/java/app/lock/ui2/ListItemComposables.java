package app.lock.ui2;

import C0.ComposableLambda;

public abstract class ListItemComposables {
    public static final ComposableLambda ListItemComposable;
    public static final ComposableLambda ListItemSubtitleComposable;

    static {
        // The item wraps ScreenContentRenderer2.footerText and the subtitle wraps
        // ControlContentRenderer.infoBoxModified. Both are built once at class load.
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.footerText;
        ListItemComposable = new ComposableLambda(typeWrapper, false, -247246289);
        ControlContentRenderer function3 = ControlContentRenderer.infoBoxModified;
        ListItemSubtitleComposable = new ComposableLambda(function3, false, 1682069914);
    }
}
