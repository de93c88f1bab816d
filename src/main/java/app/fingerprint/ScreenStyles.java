/*
 * Builds one shared composable lambda when the class loads, wrapping ScreenStyleLambda.INSTANCE;
 * fingerprintUserContent passes it to HeadlineBlock as its style.
 */
package app.fingerprint;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ScreenStyles {
    public static final ComposableLambdaImpl style;

    static {
        ScreenStyleLambda content = ScreenStyleLambda.INSTANCE;
        style = new ComposableLambdaImpl(578977158, false, content);
    }
}
