/*
 * Holds one shared composable lambda wrapping IconContent.slotThree, which draws a spacer as tall
 * as the theme's inset padding.
 */
package app.lock.ui5;

public abstract class FooterStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl footerStyle;

    static {
        IconContent iconContent = IconContent.slotThree;
        footerStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(787368873, false, iconContent);
    }
}
