package app.bridge.wizard;

/**
 * Shared static values, each built once when the class initializes and never reassigned.
 */
public abstract class BridgeStateConstants {
    public static final C0.g_2 lambda164256953;
    public static final C0.g_2 lambda1782779592;
    public static final C0.g_2 lambda413443702;
    public static final C0.g_2 lambda1004912160;
    public static final C0.g_2 lambda1746962138;
    public static final C0.g_2 lambda575969051;

    static {
        // Only this first entry takes its body from WizardScreenLambda, and the rest use
        // WizardContentLambda.
        WizardScreenLambda body164256953 = WizardScreenLambda.LAMBDA_164256953;
        lambda164256953 = new C0.g_2(body164256953, false, 164256953);
        WizardContentLambda body1782779592 = WizardContentLambda.LAMBDA_1782779592;
        // Several keys are negated while their field names are not, so the sign cannot be read
        // from the name.
        lambda1782779592 = new C0.g_2(body1782779592, false, -1782779592);
        WizardContentLambda body413443702 = WizardContentLambda.LAMBDA_413443702;
        lambda413443702 = new C0.g_2(body413443702, false, 413443702);
        WizardContentLambda body1004912160 = WizardContentLambda.LAMBDA_1004912160;
        lambda1004912160 = new C0.g_2(body1004912160, false, 1004912160);
        WizardContentLambda body1746962138 = WizardContentLambda.LAMBDA_1746962138;
        lambda1746962138 = new C0.g_2(body1746962138, false, -1746962138);
        WizardContentLambda body575969051 = WizardContentLambda.LAMBDA_575969051;
        lambda575969051 = new C0.g_2(body575969051, false, 575969051);
    }
}
