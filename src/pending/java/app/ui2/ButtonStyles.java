package app.ui2;

import compose.ComposableLambdaHolder;

public abstract class ButtonStyles {
    public static final ComposableLambdaHolder bodyStyle;
    public static final ComposableLambdaHolder titleStyle;
    public static final ComposableLambdaHolder subtitleStyle;
    public static final ComposableLambdaHolder captionStyle;
    public static final ComposableLambdaHolder iconStyle;
    static {
        final ScreenContent icon = ScreenContent.ICON;
        bodyStyle = new ComposableLambdaHolder(icon, false, -82456641);
        final ScreenContent text_BODY = ScreenContent.TEXT_BODY;
        titleStyle = new ComposableLambdaHolder(text_BODY, false, -1093122688);
        final ScreenContent icon_TINTED = ScreenContent.ICON_TINTED;
        subtitleStyle = new ComposableLambdaHolder(icon_TINTED, false, 1533669878);
        final ScreenContent text_TITLE = ScreenContent.TEXT_TITLE;
        captionStyle = new ComposableLambdaHolder(text_TITLE, false, 946207607);
        final InfoBoxLambda infoBox = InfoBoxLambda.infoBoxInstance;
        iconStyle = new ComposableLambdaHolder(infoBox, false, -1845533335);
    }
}
