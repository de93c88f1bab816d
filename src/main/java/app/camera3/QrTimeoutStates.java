package app.camera3;

public abstract class QrTimeoutStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl timeoutState;

    static {
        AbusScreenContent altContent = AbusScreenContent.CONTENT_ALT;
        // Built once at class load from CONTENT_ALT and shared by every caller.
        timeoutState = new androidx.compose.runtime.internal.ComposableLambdaImpl(2082827347, false, altContent.getBlock());
    }
}
