/*
 * Builds once, at class load, a ComposableLambdaImpl wrapping
 * SettingsContentLambdas.deviceStateContent and shares it through deviceStateHolder.
 */
package app.abus.ui2;

public abstract class DeviceScreenStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl deviceStateHolder;

    static {
        deviceStateHolder = new androidx.compose.runtime.internal.ComposableLambdaImpl(SettingsContentLambdas.deviceStateContent, false, -151892711);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(DeviceScreenLambda.INSTANCE, false, -2020816263);
    }
}
