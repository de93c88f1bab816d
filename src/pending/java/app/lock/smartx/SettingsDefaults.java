package app.lock.smartx;

import C0.ComposableLambda;

/**
 * Created once at class load and shared by every caller.
 */
public abstract class SettingsDefaults {

    public static final ComposableLambda headlineTitleLambda = new ComposableLambda(HeadlineAnimatedTitle.INSTANCE, false, 1453230452);

    public static final ComposableLambda contentWithHeaderLambda = new ComposableLambda(SwitchContent.contentWithHeader, false, 667646226);

    public static final ComposableLambda contentPlaceholderLambda = new ComposableLambda(SwitchContent.contentPlaceholder, false, 689750891);
}
