package app.fingerprint2;

/**
 * Contains the composable lambda instance of the fingerprint icon.
 */
public abstract class FingerprintIconStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconState;

    static {
        // Built once at class load around the shared FingerprintScanIcon instance.
        FingerprintScanIcon icon = FingerprintScanIcon.instance;
        iconState = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1655785674, false, icon);
    }
}
