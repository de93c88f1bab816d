/*
 * Holds one shared composable lambda wrapping IconContent.slotFour, which draws nothing and only
 * honours skipping.
 */
package app.lock.ui5;

public abstract class HeaderStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerStyle;

    static {
        IconContent iconContent = IconContent.slotFour;
        headerStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1761474649, false, iconContent);
    }
}
