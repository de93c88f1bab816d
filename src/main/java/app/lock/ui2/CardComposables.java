/*
 * Builds two shared ComposableLambdaImpl instances once, at class load, around renderer objects
 * from ScreenContentRenderer2 and ControlContentRenderer. Callers read these static fields instead
 * of creating new lambdas.
 */
package app.lock.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CardComposables {
    public static final ComposableLambdaImpl CardBodyComposable;
    public static final ComposableLambdaImpl CardTitleComposable;

    static {
        ScreenContentRenderer2 typeWrapper = ScreenContentRenderer2.smallSubtitle;
        CardTitleComposable = new ComposableLambdaImpl(-270525887, false, typeWrapper);
        ControlContentRenderer function3 = ControlContentRenderer.lockButtonSubtitle;
        CardBodyComposable = new ComposableLambdaImpl(-237391110, false, function3);
    }
}
