package app.camera.link;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Each wrapper is created once when the class loads and shared by every use. The wrapped content
 * instances are therefore never rebuilt per call.
 */
public abstract class ComposeStyleCache {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(ScreenComposables.screenContent, false, -1799586547);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(PreviewContent.TITLE_PREVIEW, false, -419821996);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(PreviewContent.ICON_PREVIEW, false, 1633118666);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(PreviewContent.BODY_PREVIEW, false, -846361141);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(ScreenComposables.infoBoxPrimaryContent, false, 90805971);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(ScreenComposables.screenWithInfo, false, -868255252);
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(ScreenComposables.screenPlaceholder, false, -2123910365);
    /**
     * This wrapper's content draws nothing.
     */
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(PreviewContent.ACTION_PREVIEW, false, 1481211136);
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(ScreenComposables.bottomSheetContent, false, 1813794988);
}
