/*
 * At class load, wraps the lockButtonModified renderer in the shared ComposableLambdaImpl
 * SwitchTrackComposable and builds another instance around the largeSubtitle renderer of
 * ScreenContentRenderer2.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SwitchTrackComposables {
    public static final ComposableLambdaImpl SwitchTrackComposable;

    static {
        ControlContentRenderer function3 = ControlContentRenderer.lockButtonModified;
        SwitchTrackComposable = new ComposableLambdaImpl(1488418300, false, function3);
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.largeSubtitle;
        new ComposableLambdaImpl(1079513120, false, typeWrapper);
    }
}
