/*
 * Five composable lambdas are built once in the static initializer, each wrapping one content
 * renderer under a fixed key with tracking off. Four wrap ScreenContent instances and one wraps
 * InfoBoxLambda.infoBoxInstance.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda titleStyle;
    public static final ComposableLambda subtitleStyle;
    public static final ComposableLambda captionStyle;
    public static final ComposableLambda iconStyle;
    static {
        final ScreenContent icon = ScreenContent.ICON;
        // The field names do not follow the wrapped content. bodyStyle wraps ICON (kind 1),
        // titleStyle wraps TEXT_BODY (kind 0), subtitleStyle wraps ICON_TINTED (kind 2), and
        // captionStyle wraps TEXT_TITLE (kind 3).
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(-82456641, false, icon);
        final ScreenContent text_BODY = ScreenContent.TEXT_BODY;
        titleStyle = ComposableLambdaKt.composableLambdaInstance(-1093122688, false, text_BODY);
        final ScreenContent icon_TINTED = ScreenContent.ICON_TINTED;
        subtitleStyle = ComposableLambdaKt.composableLambdaInstance(1533669878, false, icon_TINTED);
        final ScreenContent text_TITLE = ScreenContent.TEXT_TITLE;
        captionStyle = ComposableLambdaKt.composableLambdaInstance(946207607, false, text_TITLE);
        final InfoBoxLambda infoBox = InfoBoxLambda.infoBoxInstance;
        iconStyle = ComposableLambdaKt.composableLambdaInstance(-1845533335, false, infoBox);
    }
}
