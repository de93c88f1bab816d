package app.camera3;

/**
 * Composable lambda instances for the QR camera screen content.
 */
public abstract class CameraQrStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl activeState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl inactiveState;

    static {
        // Both instances are built once when the class loads and shared by every caller.
        AbusScreenContent iconContent = AbusScreenContent.CONTENT_ICON;
        activeState = new androidx.compose.runtime.internal.ComposableLambdaImpl(1220684366, false, iconContent.getBlock());
        AbusScreenContent loadingContent = AbusScreenContent.CONTENT_LOADING;
        inactiveState = new androidx.compose.runtime.internal.ComposableLambdaImpl(566682091, false, loadingContent.getBlock());
    }
}
