/*
 * Holds one shared composable lambda, keyed by a fixed number, that wraps the headline animated
 * title content.
 */
package app.keyless;

public abstract class SpringDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(434726395, false, app.fingerprint.HeadlineAnimatedTitleContentKt.getHeadlineAnimatedTitleContent());
}
