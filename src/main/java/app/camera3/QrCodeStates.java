package app.camera3;

/**
 * Composable lambda instances for the QR code scanner screen content.
 */
public abstract class QrCodeStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryState;

    static {
        // The enum's blocks are Compose's own lambda objects already: wrapped again, Compose would call them through
        // Kotlin's checked Function3 cast, which counts a Compose lambda object as a Function2 only.
        // Both instances are built once at class load: primary from CONTENT_DEFAULT, secondary
        // from CONTENT_EMPTY.
        AbusScreenContent defaultContent = AbusScreenContent.CONTENT_DEFAULT;
        primaryState = (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) defaultContent.getBlock();
        AbusScreenContent emptyContent = AbusScreenContent.CONTENT_EMPTY;
        secondaryState = (androidx.compose.runtime.internal.ComposableLambdaImpl) (Object) emptyContent.getBlock();
    }
}
