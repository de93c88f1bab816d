/*
 * One composable lambda, built once at class load with tracking off, that wraps
 * InfoBoxLambda.infoBoxAltInstance under a fixed key.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class IconStyles {
    public static final ComposableLambdaImpl iconStyle;

    static {
        final InfoBoxLambda infoBox = InfoBoxLambda.infoBoxAltInstance;
        iconStyle = new ComposableLambdaImpl(-1779499036, false, infoBox);
    }
}
