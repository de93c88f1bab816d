package app.bridge.wizard;

/**
 * Holds one shared static value built once at class initialization.
 */
public abstract class BridgeTimeouts {
    public static final C0.g_2 lambda980083456;

    static {
        WizardScreenLambda body980083456 = WizardScreenLambda.LAMBDA_980083456;
        // The key is negative, though the field name carries the plain number.
        lambda980083456 = new C0.g_2(body980083456, false, -980083456);
    }
}
