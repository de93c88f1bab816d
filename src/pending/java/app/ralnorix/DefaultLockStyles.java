package app.ralnorix;

import C0.g_2;

/**
 * Holds one g_2, built once when the class loads, around AnimatedTitleComposable.instance.
 */
public abstract class DefaultLockStyles {
    public static final g_2 defaultStyle;

    static {
        AnimatedTitleComposable animatedTitleComposable = AnimatedTitleComposable.instance;
        defaultStyle = new g_2(animatedTitleComposable, false, -1020924898);
    }
}
