package app.camera3;

/**
 * Composable lambda instances for the QR code scanner screen content.
 */
public abstract class QrCodeStates {
    public static final C0.g_2 primaryState;
    public static final C0.g_2 secondaryState;

    static {
        // Both instances are built once at class load: primary from CONTENT_DEFAULT, secondary
        // from CONTENT_EMPTY.
        CameraScreenContent defaultContent = CameraScreenContent.CONTENT_DEFAULT;
        primaryState = new C0.g_2(defaultContent, false, -472467770);
        CameraScreenContent emptyContent = CameraScreenContent.CONTENT_EMPTY;
        secondaryState = new C0.g_2(emptyContent, false, 1709990041);
    }
}
