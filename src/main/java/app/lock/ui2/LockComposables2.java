/*
 * Builds six shared ComposableLambdaImpl instances at class load, each wrapping a different
 * ControlContentRenderer, so composable code can reuse the same lambda objects rather than
 * allocating new ones.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LockComposables2 {
    public static final ComposableLambdaImpl LockButtonComposable;
    public static final ComposableLambdaImpl LockIconComposable;
    public static final ComposableLambdaImpl LockMessageComposable;
    public static final ComposableLambdaImpl LockStatusComposable;
    public static final ComposableLambdaImpl LockSubtitleComposable;
    public static final ComposableLambdaImpl LockTitleComposable;

    static {
        // Check these pairings before reusing a field: LockTitleComposable wraps lockButton,
        // LockSubtitleComposable wraps lockButtonDisabled, LockStatusComposable wraps
        // lockButtonText, LockButtonComposable wraps lockButtonTextDisabled, LockIconComposable
        // wraps lockButtonIcon, and LockMessageComposable wraps lockButtonIconDisabled.
        ControlContentRenderer function3 = ControlContentRenderer.lockButton;
        LockTitleComposable = new ComposableLambdaImpl(1210547905, false, function3);
        ControlContentRenderer function32 = ControlContentRenderer.lockButtonDisabled;
        LockSubtitleComposable = new ComposableLambdaImpl(1489105830, false, function32);
        ControlContentRenderer function33 = ControlContentRenderer.lockButtonText;
        LockStatusComposable = new ComposableLambdaImpl(1546026100, false, function33);
        ControlContentRenderer function34 = ControlContentRenderer.lockButtonTextDisabled;
        LockButtonComposable = new ComposableLambdaImpl(1915722800, false, function34);
        ControlContentRenderer function35 = ControlContentRenderer.lockButtonIcon;
        LockIconComposable = new ComposableLambdaImpl(406028856, false, function35);
        ControlContentRenderer function36 = ControlContentRenderer.lockButtonIconDisabled;
        LockMessageComposable = new ComposableLambdaImpl(1812222429, false, function36);
    }
}
