package app.ui2;

import compose.ComposableLambdaHolder;

public abstract class IconStyles {
    public static final ComposableLambdaHolder iconStyle;

    static {
        // This uses infoBoxAltInstance, not the infoBoxInstance wrapped by ButtonStyles.iconStyle.
        final InfoBoxLambda infoBox = InfoBoxLambda.infoBoxAltInstance;
        iconStyle = new ComposableLambdaHolder(infoBox, false, -1779499036);
    }
}
