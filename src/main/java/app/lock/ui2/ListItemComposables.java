/*
 * Holds two shared ComposableLambdaImpl instances built at class load: ListItemComposable wraps
 * the footerText renderer, and ListItemSubtitleComposable wraps the infoBoxModified renderer.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ListItemComposables {
    public static final ComposableLambdaImpl ListItemComposable;
    public static final ComposableLambdaImpl ListItemSubtitleComposable;

    static {
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.footerText;
        ListItemComposable = new ComposableLambdaImpl(-247246289, false, typeWrapper);
        ControlContentRenderer function3 = ControlContentRenderer.infoBoxModified;
        ListItemSubtitleComposable = new ComposableLambdaImpl(1682069914, false, function3);
    }
}
