package app.ralnorix;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds one ComposableLambdaImpl, built once when the class loads, around AnimatedTitleComposable.instance.
 */
public abstract class DefaultLockStyles {
    public static final ComposableLambdaImpl defaultStyle;

    static {
        Object animatedTitleComposable = AnimatedTitleComposableKt.getAnimatedTitleComposable();
        defaultStyle = new ComposableLambdaImpl(-1020924898, false, animatedTitleComposable);
    }
}
