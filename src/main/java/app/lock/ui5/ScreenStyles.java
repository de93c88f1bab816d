/*
 * Holds four shared composable lambdas built once in the static initializer. titleStyle wraps
 * AbusScreenContent's default instance. bodyStyle and hintStyle wrap the icon-drawing IconContent
 * kinds 1 and 0, and captionStyle wraps the semibold text of kind 2. Each ComposableLambdaImpl
 * gets a fixed key and tracking switched off (false).
 */
package app.lock.ui5;

public abstract class ScreenStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl titleStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl bodyStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl captionStyle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl hintStyle;

    static {
        kotlin.jvm.functions.Function3 panelContent = AbusScreenContent.INSTANCE.getDefaultInstance();
        titleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(8319902, false, panelContent);
        IconContent iconContent = IconContent.slotOne;
        bodyStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-707217832, false, iconContent);
        IconContent iconContent2 = IconContent.slotTwo;
        captionStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(442614455, false, iconContent2);
        IconContent iconContent3 = IconContent.slotZero;
        hintStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1704869631, false, iconContent3);
    }
}
