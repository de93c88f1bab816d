/*
 * Three composable lambdas built once at class load, wrapping HeadlineAnimatedTitle.INSTANCE and
 * two SwitchContent members, each under its own fixed numeric key.
 */
package app.lock.smartx;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsDefaults {

    public static final ComposableLambdaImpl headlineTitleLambda = new ComposableLambdaImpl(1453230452, false, HeadlineAnimatedTitle.INSTANCE);

    public static final ComposableLambdaImpl contentWithHeaderLambda = new ComposableLambdaImpl(667646226, false, SwitchContent.contentWithHeader);

    public static final ComposableLambdaImpl contentPlaceholderLambda = new ComposableLambdaImpl(689750891, false, SwitchContent.contentPlaceholder);
}
