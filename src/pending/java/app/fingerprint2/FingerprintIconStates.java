package app.fingerprint2;

/**
 * Contains the composable lambda instance of the fingerprint icon.
 */
public abstract class FingerprintIconStates {
    public static final C0.g_2 iconState;

    static {
        // Built once at class load around the shared FingerprintScanIcon instance.
        FingerprintScanIcon icon = FingerprintScanIcon.instance;
        iconState = new C0.g_2(icon, false, -1655785674);
    }
}
