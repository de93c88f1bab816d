package app.camera3;

/**
 * Composable lambda instances for the QR camera screen content.
 */
public abstract class CameraQrStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl activeState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl inactiveState;

    static {
        // The enum's blocks are Compose's own lambda objects already: wrapped again, Compose would call them through
        // Kotlin's checked Function3 cast, which counts a Compose lambda object as a Function2 only.
        // Both instances are built once when the class loads and shared by every caller.
        AbusScreenContent iconContent = AbusScreenContent.CONTENT_ICON;
        activeState = (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) iconContent.getBlock();
        AbusScreenContent loadingContent = AbusScreenContent.CONTENT_LOADING;
        inactiveState = (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) loadingContent.getBlock();
    }
}
