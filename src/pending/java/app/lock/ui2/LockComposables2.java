package app.lock.ui2;

import C0.ComposableLambda;

/**
 * Each wrapper is built once when the class loads and shared by every caller.
 */
public abstract class LockComposables2 {
    public static final ComposableLambda LockButtonComposable;
    public static final ComposableLambda LockIconComposable;
    public static final ComposableLambda LockMessageComposable;
    public static final ComposableLambda LockStatusComposable;
    public static final ComposableLambda LockSubtitleComposable;
    public static final ComposableLambda LockTitleComposable;

    static {
        ControlContentRenderer function3 = ControlContentRenderer.lockButton;
        // Field names do not follow the renderers. For example, LockTitleComposable wraps
        // lockButton and LockButtonComposable wraps lockButtonTextDisabled, so check the renderer
        // before reusing a field.
        LockTitleComposable = new ComposableLambda(function3, false, 1210547905);
        ControlContentRenderer function32 = ControlContentRenderer.lockButtonDisabled;
        LockSubtitleComposable = new ComposableLambda(function32, false, 1489105830);
        ControlContentRenderer function33 = ControlContentRenderer.lockButtonText;
        LockStatusComposable = new ComposableLambda(function33, false, 1546026100);
        ControlContentRenderer function34 = ControlContentRenderer.lockButtonTextDisabled;
        LockButtonComposable = new ComposableLambda(function34, false, 1915722800);
        ControlContentRenderer function35 = ControlContentRenderer.lockButtonIcon;
        LockIconComposable = new ComposableLambda(function35, false, 406028856);
        ControlContentRenderer function36 = ControlContentRenderer.lockButtonIconDisabled;
        LockMessageComposable = new ComposableLambda(function36, false, 1812222429);
    }
}
