package app.camera3;

public abstract class QrTimeoutStates {
    public static final C0.g_2 timeoutState;

    static {
        CameraScreenContent altContent = CameraScreenContent.CONTENT_ALT;
        // Built once at class load from CONTENT_ALT and shared by every caller.
        timeoutState = new C0.g_2(altContent, false, 2082827347);
    }
}
