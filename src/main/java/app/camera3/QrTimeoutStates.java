package app.camera3;

public abstract class QrTimeoutStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl timeoutState;

    static {
        // The enum's blocks are Compose's own lambda objects already: wrapped again, Compose would call them through
        // Kotlin's checked Function3 cast, which counts a Compose lambda object as a Function2 only.
        AbusScreenContent altContent = AbusScreenContent.CONTENT_ALT;
        // Built once at class load from CONTENT_ALT and shared by every caller.
        timeoutState = (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) altContent.getBlock();
    }
}
