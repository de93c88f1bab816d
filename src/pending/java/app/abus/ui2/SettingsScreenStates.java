/*
 * Builds two ComposableLambdaImpl objects once at class load, wrapping
 * SettingsContentLambdas.connectionStateContent and resetStateContent, and shares them through
 * connectionState and resetState.
 */
package app.abus.ui2;

public abstract class SettingsScreenStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl connectionState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl resetState;

    static {
        connectionState = new androidx.compose.runtime.internal.ComposableLambdaImpl(SettingsContentLambdas.connectionStateContent, false, -391291078);
        resetState = new androidx.compose.runtime.internal.ComposableLambdaImpl(SettingsContentLambdas.resetStateContent, false, 1876899092);
    }
}
