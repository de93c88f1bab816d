/*
 * Holds nine shared composable lambdas, each a ComposableLambdaImpl created once at class
 * initialization from a fixed key, tracking off, and the PreviewContent block matching its field
 * name, from display sizes through label sizes.
 */
package app.ui4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Declared abstract and holding only static fields, so its members are read without an instance.
 */
public abstract class TextStyleTokens {

    /**
     * Every field follows the same pattern, differing only in key and PreviewContent block.
     */
    public static final ComposableLambda displayLarge = new ComposableLambdaImpl(-404555109, false, PreviewContent.DISPLAY_LARGE);
    public static final ComposableLambda displayMedium = new ComposableLambdaImpl(-1899538732, false, PreviewContent.DISPLAY_MEDIUM);
    public static final ComposableLambda headlineLarge = new ComposableLambdaImpl(75076520, false, PreviewContent.HEADLINE_LARGE);
    public static final ComposableLambda headlineMedium = new ComposableLambdaImpl(-1098008434, false, PreviewContent.HEADLINE_MEDIUM);
    public static final ComposableLambda titleLarge = new ComposableLambdaImpl(2055752890, false, PreviewContent.TITLE_LARGE);
    public static final ComposableLambda titleMedium = new ComposableLambdaImpl(403222883, false, PreviewContent.TITLE_MEDIUM);
    public static final ComposableLambda bodyLarge = new ComposableLambdaImpl(869352278, false, PreviewContent.BODY_LARGE);
    public static final ComposableLambda labelLarge = new ComposableLambdaImpl(-239192076, false, PreviewContent.LABEL_LARGE);
    public static final ComposableLambda labelSmall = new ComposableLambdaImpl(-1087018425, false, PreviewContent.LABEL_SMALL);
}
