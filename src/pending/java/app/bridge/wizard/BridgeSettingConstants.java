package app.bridge.wizard;

/**
 * Twenty-three shared static values, each final and set once in the static block below.
 */
public abstract class BridgeSettingConstants {
    public static final C0.g_2 lambda548968180;
    public static final C0.g_2 lambda530573867;
    public static final C0.g_2 lambda1639187283;
    public static final C0.g_2 lambda845876428;
    public static final C0.g_2 lambda964027157;
    public static final C0.g_2 lambda1668814826;
    public static final C0.g_2 lambda964951851;
    public static final C0.g_2 lambda663154835;
    public static final C0.g_2 lambda591627182;
    public static final C0.g_2 lambda981772340;
    public static final C0.g_2 lambda97769707;
    public static final C0.g_2 lambda717195044;
    public static final C0.g_2 lambda535461795;
    public static final C0.g_2 lambda1362415182;
    public static final C0.g_2 lambda514853713;
    public static final C0.g_2 lambda2096749693;
    public static final C0.g_2 lambda404032258;
    public static final C0.g_2 lambda1390153087;
    public static final C0.g_2 lambda1828020801;
    public static final C0.g_2 lambda102210048;
    public static final C0.g_2 lambda2032440897;
    public static final C0.g_2 lambda703898816;
    public static final C0.g_2 lambda669074879;

    static {
        // Every entry pairs a WizardContentLambda body with false and a numeric key whose
        // magnitude matches the field name. The sign differs per entry: for example,
        // lambda548968180 uses -548968180 while lambda530573867 uses 530573867. When adding or
        // copying an entry, take the key from the line itself rather than from the name. The
        // bodies are read from WizardContentLambda constants at this point, so that type must
        // already hold them when this block runs. All keys shown are distinct, and a new entry
        // should keep it that way.
        WizardContentLambda body548968180 = WizardContentLambda.LAMBDA_548968180;
        lambda548968180 = new C0.g_2(body548968180, false, -548968180);
        WizardContentLambda body530573867 = WizardContentLambda.LAMBDA_530573867;
        lambda530573867 = new C0.g_2(body530573867, false, 530573867);
        WizardContentLambda body1639187283 = WizardContentLambda.LAMBDA_1639187283;
        lambda1639187283 = new C0.g_2(body1639187283, false, -1639187283);
        WizardContentLambda body845876428 = WizardContentLambda.LAMBDA_845876428;
        lambda845876428 = new C0.g_2(body845876428, false, 845876428);
        WizardContentLambda body964027157 = WizardContentLambda.LAMBDA_964027157;
        lambda964027157 = new C0.g_2(body964027157, false, -964027157);
        WizardContentLambda body1668814826 = WizardContentLambda.LAMBDA_1668814826;
        lambda1668814826 = new C0.g_2(body1668814826, false, 1668814826);
        WizardContentLambda body964951851 = WizardContentLambda.LAMBDA_964951851;
        lambda964951851 = new C0.g_2(body964951851, false, 964951851);
        WizardContentLambda body663154835 = WizardContentLambda.LAMBDA_663154835;
        lambda663154835 = new C0.g_2(body663154835, false, -663154835);
        WizardContentLambda body591627182 = WizardContentLambda.LAMBDA_591627182;
        lambda591627182 = new C0.g_2(body591627182, false, 591627182);
        WizardContentLambda body981772340 = WizardContentLambda.LAMBDA_981772340;
        lambda981772340 = new C0.g_2(body981772340, false, -981772340);
        WizardContentLambda body97769707 = WizardContentLambda.LAMBDA_97769707;
        lambda97769707 = new C0.g_2(body97769707, false, 97769707);
        WizardContentLambda body717195044 = WizardContentLambda.LAMBDA_717195044;
        lambda717195044 = new C0.g_2(body717195044, false, -717195044);
        WizardContentLambda body535461795 = WizardContentLambda.LAMBDA_535461795;
        lambda535461795 = new C0.g_2(body535461795, false, -535461795);
        WizardContentLambda body1362415182 = WizardContentLambda.LAMBDA_1362415182;
        lambda1362415182 = new C0.g_2(body1362415182, false, -1362415182);
        WizardContentLambda body514853713 = WizardContentLambda.LAMBDA_514853713;
        lambda514853713 = new C0.g_2(body514853713, false, 514853713);
        WizardContentLambda body2096749693 = WizardContentLambda.LAMBDA_2096749693;
        lambda2096749693 = new C0.g_2(body2096749693, false, 2096749693);
        WizardContentLambda body404032258 = WizardContentLambda.LAMBDA_404032258;
        lambda404032258 = new C0.g_2(body404032258, false, -404032258);
        WizardContentLambda body1390153087 = WizardContentLambda.LAMBDA_1390153087;
        lambda1390153087 = new C0.g_2(body1390153087, false, 1390153087);
        WizardContentLambda body1828020801 = WizardContentLambda.LAMBDA_1828020801;
        lambda1828020801 = new C0.g_2(body1828020801, false, -1828020801);
        WizardContentLambda body102210048 = WizardContentLambda.LAMBDA_102210048;
        lambda102210048 = new C0.g_2(body102210048, false, 102210048);
        WizardContentLambda body2032440897 = WizardContentLambda.LAMBDA_2032440897;
        lambda2032440897 = new C0.g_2(body2032440897, false, 2032440897);
        WizardContentLambda body703898816 = WizardContentLambda.LAMBDA_703898816;
        lambda703898816 = new C0.g_2(body703898816, false, -703898816);
        WizardContentLambda body669074879 = WizardContentLambda.LAMBDA_669074879;
        lambda669074879 = new C0.g_2(body669074879, false, -669074879);
    }
}
