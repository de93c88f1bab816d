package app.camera3;

/**
 * Composable lambda instances for the QR code scanner screen content.
 */
public abstract class QrCodeStates {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryState;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryState;

    static {
        // Both instances are built once at class load: primary from CONTENT_DEFAULT, secondary
        // from CONTENT_EMPTY.
        AbusScreenContent defaultContent = AbusScreenContent.CONTENT_DEFAULT;
        primaryState = new androidx.compose.runtime.internal.ComposableLambdaImpl(-472467770, false, defaultContent.getBlock());
        AbusScreenContent emptyContent = AbusScreenContent.CONTENT_EMPTY;
        secondaryState = new androidx.compose.runtime.internal.ComposableLambdaImpl(1709990041, false, emptyContent.getBlock());
    }
}
