/*
 * Builds one shared composable lambda when the class loads, wrapping the ButtonStyleLambda
 * singleton so callers reuse the same instance.
 */
package app.fingerprint;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    public static final ComposableLambdaImpl style;

    static {
        ButtonStyleLambda content = ButtonStyleLambda.INSTANCE;
        style = new ComposableLambdaImpl(-178110941, false, content);
    }
}
