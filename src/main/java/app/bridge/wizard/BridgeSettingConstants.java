/*
 * Builds twenty-three Compose lambda singletons for the bridge wizard once, when the class
 * initializes, each wrapping one WizardContentLambda constant in a ComposableLambdaImpl. It then
 * exposes every one a second time under a page-and-role alias. The static block fills the numbered
 * fields first, and the alias fields that follow only copy those references. A numbered field and
 * its alias are therefore the same object, and callers may use either.
 */
package app.bridge.wizard;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Only static members are declared, and the class is abstract, so it is never instantiated and all
 * of its state lives in the static fields.
 */
public abstract class BridgeSettingConstants {
    /**
     * Each numbered field is blank final and is assigned exactly once in the static block below;
     * its digits repeat the absolute value of the key given to its ComposableLambdaImpl.
     */
    public static final ComposableLambdaImpl lambda548968180;
    public static final ComposableLambdaImpl lambda530573867;
    public static final ComposableLambdaImpl lambda1639187283;
    public static final ComposableLambdaImpl lambda845876428;
    public static final ComposableLambdaImpl lambda964027157;
    public static final ComposableLambdaImpl lambda1668814826;
    public static final ComposableLambdaImpl lambda964951851;
    public static final ComposableLambdaImpl lambda663154835;
    public static final ComposableLambdaImpl lambda591627182;
    public static final ComposableLambdaImpl lambda981772340;
    public static final ComposableLambdaImpl lambda97769707;
    public static final ComposableLambdaImpl lambda717195044;
    public static final ComposableLambdaImpl lambda535461795;
    public static final ComposableLambdaImpl lambda1362415182;
    public static final ComposableLambdaImpl lambda514853713;
    public static final ComposableLambdaImpl lambda2096749693;
    public static final ComposableLambdaImpl lambda404032258;
    public static final ComposableLambdaImpl lambda1390153087;
    public static final ComposableLambdaImpl lambda1828020801;
    public static final ComposableLambdaImpl lambda102210048;
    public static final ComposableLambdaImpl lambda2032440897;
    public static final ComposableLambdaImpl lambda703898816;
    public static final ComposableLambdaImpl lambda669074879;

    static {
        // Each pair of lines reads one WizardContentLambda constant into a local and then wraps
        // it; the pairs run in the same order as the fields are declared above.
        WizardContentLambda body548968180 = WizardContentLambda.LAMBDA_548968180;
        // The arguments are the group key, the tracked flag and the body. For example,
        // lambda548968180 gets key -548968180, tracked false and body LAMBDA_548968180, and
        // tracked is false for every instance here.
        lambda548968180 = new ComposableLambdaImpl(-548968180, false, body548968180);
        WizardContentLambda body530573867 = WizardContentLambda.LAMBDA_530573867;
        // Here the key is positive (530573867), while the key above is negative. Each key keeps
        // the sign written here, and changing a key's value or sign changes the group key Compose
        // sees for that lambda.
        lambda530573867 = new ComposableLambdaImpl(530573867, false, body530573867);
        WizardContentLambda body1639187283 = WizardContentLambda.LAMBDA_1639187283;
        lambda1639187283 = new ComposableLambdaImpl(-1639187283, false, body1639187283);
        WizardContentLambda body845876428 = WizardContentLambda.LAMBDA_845876428;
        lambda845876428 = new ComposableLambdaImpl(845876428, false, body845876428);
        WizardContentLambda body964027157 = WizardContentLambda.LAMBDA_964027157;
        lambda964027157 = new ComposableLambdaImpl(-964027157, false, body964027157);
        WizardContentLambda body1668814826 = WizardContentLambda.LAMBDA_1668814826;
        lambda1668814826 = new ComposableLambdaImpl(1668814826, false, body1668814826);
        WizardContentLambda body964951851 = WizardContentLambda.LAMBDA_964951851;
        lambda964951851 = new ComposableLambdaImpl(964951851, false, body964951851);
        WizardContentLambda body663154835 = WizardContentLambda.LAMBDA_663154835;
        lambda663154835 = new ComposableLambdaImpl(-663154835, false, body663154835);
        WizardContentLambda body591627182 = WizardContentLambda.LAMBDA_591627182;
        lambda591627182 = new ComposableLambdaImpl(591627182, false, body591627182);
        WizardContentLambda body981772340 = WizardContentLambda.LAMBDA_981772340;
        lambda981772340 = new ComposableLambdaImpl(-981772340, false, body981772340);
        WizardContentLambda body97769707 = WizardContentLambda.LAMBDA_97769707;
        lambda97769707 = new ComposableLambdaImpl(97769707, false, body97769707);
        WizardContentLambda body717195044 = WizardContentLambda.LAMBDA_717195044;
        lambda717195044 = new ComposableLambdaImpl(-717195044, false, body717195044);
        WizardContentLambda body535461795 = WizardContentLambda.LAMBDA_535461795;
        lambda535461795 = new ComposableLambdaImpl(-535461795, false, body535461795);
        WizardContentLambda body1362415182 = WizardContentLambda.LAMBDA_1362415182;
        lambda1362415182 = new ComposableLambdaImpl(-1362415182, false, body1362415182);
        WizardContentLambda body514853713 = WizardContentLambda.LAMBDA_514853713;
        lambda514853713 = new ComposableLambdaImpl(514853713, false, body514853713);
        WizardContentLambda body2096749693 = WizardContentLambda.LAMBDA_2096749693;
        lambda2096749693 = new ComposableLambdaImpl(2096749693, false, body2096749693);
        WizardContentLambda body404032258 = WizardContentLambda.LAMBDA_404032258;
        lambda404032258 = new ComposableLambdaImpl(-404032258, false, body404032258);
        WizardContentLambda body1390153087 = WizardContentLambda.LAMBDA_1390153087;
        lambda1390153087 = new ComposableLambdaImpl(1390153087, false, body1390153087);
        WizardContentLambda body1828020801 = WizardContentLambda.LAMBDA_1828020801;
        lambda1828020801 = new ComposableLambdaImpl(-1828020801, false, body1828020801);
        WizardContentLambda body102210048 = WizardContentLambda.LAMBDA_102210048;
        lambda102210048 = new ComposableLambdaImpl(102210048, false, body102210048);
        WizardContentLambda body2032440897 = WizardContentLambda.LAMBDA_2032440897;
        lambda2032440897 = new ComposableLambdaImpl(2032440897, false, body2032440897);
        WizardContentLambda body703898816 = WizardContentLambda.LAMBDA_703898816;
        lambda703898816 = new ComposableLambdaImpl(-703898816, false, body703898816);
        WizardContentLambda body669074879 = WizardContentLambda.LAMBDA_669074879;
        // This is the last assignment, so after this line every numbered field holds a new,
        // non-null instance, which the alias fields below depend on.
        lambda669074879 = new ComposableLambdaImpl(-669074879, false, body669074879);
    }

    // The wizard pages (app.ui3.BridgeWizardScreens) read the slots by page and role, in the
    // order the pages declare them.
    public static final ComposableLambdaImpl introHeader = lambda548968180;
    /**
     * Each alias copies a reference to a numbered field, so introFooter and lambda530573867 are
     * the same ComposableLambdaImpl. The aliases must stay after the static block, since Java runs
     * static initializers in source order.
     */
    public static final ComposableLambdaImpl introFooter = lambda530573867;
    public static final ComposableLambdaImpl actionHeader = lambda1639187283;
    public static final ComposableLambdaImpl actionFooter = lambda845876428;
    public static final ComposableLambdaImpl infoHeader = lambda964027157;
    public static final ComposableLambdaImpl infoFooter = lambda1668814826;
    /**
     * Only the info, progress and success pages have a content slot besides their header and
     * footer. The ten pages give ten headers, ten footers and three content slots, twenty-three in
     * all.
     */
    public static final ComposableLambdaImpl infoContent = lambda964951851;
    /**
     * productHeader and productFooter point to lambda663154835 and lambda591627182. The product
     * page, like the scenario, error, retry and skip pages, has no content slot.
     */
    public static final ComposableLambdaImpl productHeader = lambda663154835;
    public static final ComposableLambdaImpl productFooter = lambda591627182;
    public static final ComposableLambdaImpl scenarioHeader = lambda981772340;
    public static final ComposableLambdaImpl scenarioFooter = lambda97769707;
    public static final ComposableLambdaImpl errorHeader = lambda717195044;
    public static final ComposableLambdaImpl errorFooter = lambda535461795;
    public static final ComposableLambdaImpl retryHeader = lambda1362415182;
    public static final ComposableLambdaImpl retryFooter = lambda514853713;
    public static final ComposableLambdaImpl skipHeader = lambda2096749693;
    public static final ComposableLambdaImpl skipFooter = lambda404032258;
    public static final ComposableLambdaImpl progressHeader = lambda1390153087;
    public static final ComposableLambdaImpl progressFooter = lambda1828020801;
    public static final ComposableLambdaImpl progressContent = lambda102210048;
    public static final ComposableLambdaImpl successHeader = lambda2032440897;
    public static final ComposableLambdaImpl successFooter = lambda703898816;
    /**
     * successContent is the final slot and the last static initializer to run, after
     * successFooter.
     */
    public static final ComposableLambdaImpl successContent = lambda669074879;
}
