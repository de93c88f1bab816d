/*
 * Holds nine shared ComposableLambdaImpl wrappers created once at class initialization, each
 * pairing a fixed integer key with one content block from PreviewContent or ScreenComposables and
 * false for the tracked flag. Reading any field constructs all nine, which in turn initializes
 * PreviewContent's constants.
 */
package app.camera.link;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeStyleCache {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-1799586547, false, ScreenComposables.screenContent);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-419821996, false, PreviewContent.TITLE_PREVIEW);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(1633118666, false, PreviewContent.ICON_PREVIEW);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(-846361141, false, PreviewContent.BODY_PREVIEW);
    public static final ComposableLambdaImpl lambda5 = new ComposableLambdaImpl(90805971, false, ScreenComposables.infoBoxPrimaryContent);
    public static final ComposableLambdaImpl lambda6 = new ComposableLambdaImpl(-868255252, false, ScreenComposables.screenWithInfo);
    public static final ComposableLambdaImpl lambda7 = new ComposableLambdaImpl(-2123910365, false, ScreenComposables.screenPlaceholder);
    /**
     * The empty ACTION_PREVIEW block is wrapped like the others, so this lambda emits nothing.
     */
    public static final ComposableLambdaImpl lambda8 = new ComposableLambdaImpl(1481211136, false, PreviewContent.ACTION_PREVIEW);
    public static final ComposableLambdaImpl lambda9 = new ComposableLambdaImpl(1813794988, false, ScreenComposables.bottomSheetContent);
}
