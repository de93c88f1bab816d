/*
 * Holds a single Compose lambda singleton: a WizardScreenLambda wrapped once, when the class
 * initializes, with key -980083456 and tracked false.
 */
package app.bridge.wizard;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeTimeouts {
    public static final ComposableLambdaImpl lambda980083456;

    static {
        WizardScreenLambda body980083456 = WizardScreenLambda.LAMBDA_980083456;
        lambda980083456 = new ComposableLambdaImpl(-980083456, false, body980083456);
    }
}
