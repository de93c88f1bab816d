/*
 * Builds six Compose lambda singletons when the class initializes. The first wraps a
 * WizardScreenLambda constant and the other five wrap WizardContentLambda constants, each in a
 * ComposableLambdaImpl that is created once, with tracked false, and shared by every caller.
 */
package app.bridge.wizard;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BridgeStateConstants {
    public static final ComposableLambdaImpl lambda164256953;
    public static final ComposableLambdaImpl lambda1782779592;
    public static final ComposableLambdaImpl lambda413443702;
    public static final ComposableLambdaImpl lambda1004912160;
    public static final ComposableLambdaImpl lambda1746962138;
    public static final ComposableLambdaImpl lambda575969051;

    static {
        // Unlike the other five, this body is a WizardScreenLambda rather than a
        // WizardContentLambda, and its key, 164256953, is positive.
        WizardScreenLambda body164256953 = WizardScreenLambda.LAMBDA_164256953;
        lambda164256953 = new ComposableLambdaImpl(164256953, false, body164256953);
        WizardContentLambda body1782779592 = WizardContentLambda.LAMBDA_1782779592;
        // Key -1782779592 is the field's digits negated. The sign differs from field to field and
        // must be copied as written.
        lambda1782779592 = new ComposableLambdaImpl(-1782779592, false, body1782779592);
        WizardContentLambda body413443702 = WizardContentLambda.LAMBDA_413443702;
        lambda413443702 = new ComposableLambdaImpl(413443702, false, body413443702);
        WizardContentLambda body1004912160 = WizardContentLambda.LAMBDA_1004912160;
        lambda1004912160 = new ComposableLambdaImpl(1004912160, false, body1004912160);
        WizardContentLambda body1746962138 = WizardContentLambda.LAMBDA_1746962138;
        lambda1746962138 = new ComposableLambdaImpl(-1746962138, false, body1746962138);
        WizardContentLambda body575969051 = WizardContentLambda.LAMBDA_575969051;
        lambda575969051 = new ComposableLambdaImpl(575969051, false, body575969051);
    }
}
