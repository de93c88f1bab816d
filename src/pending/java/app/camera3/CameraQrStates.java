package app.camera3;

/**
 * Composable lambda instances for the QR camera screen content.
 */
public abstract class CameraQrStates {
    public static final C0.g_2 activeState;
    public static final C0.g_2 inactiveState;

    static {
        // Both instances are built once when the class loads and shared by every caller.
        CameraScreenContent iconContent = CameraScreenContent.CONTENT_ICON;
        activeState = new C0.g_2(iconContent, false, 1220684366);
        CameraScreenContent loadingContent = CameraScreenContent.CONTENT_LOADING;
        inactiveState = new C0.g_2(loadingContent, false, 566682091);
    }
}
