package app.ui4;

import composable.ComposableLambda;

/**
 * Shared ComposableLambda tokens, each built once when the class loads and reused by every caller.
 * Each wraps its own PreviewContent entry with the flag false and an int argument that no other
 * token here repeats.
 */
public abstract class TextStyleTokens {

    public static final ComposableLambda displayLarge = new ComposableLambda(PreviewContent.DISPLAY_LARGE, false, -404555109);
    public static final ComposableLambda displayMedium = new ComposableLambda(PreviewContent.DISPLAY_MEDIUM, false, -1899538732);
    public static final ComposableLambda headlineLarge = new ComposableLambda(PreviewContent.HEADLINE_LARGE, false, 75076520);
    public static final ComposableLambda headlineMedium = new ComposableLambda(PreviewContent.HEADLINE_MEDIUM, false, -1098008434);
    public static final ComposableLambda titleLarge = new ComposableLambda(PreviewContent.TITLE_LARGE, false, 2055752890);
    public static final ComposableLambda titleMedium = new ComposableLambda(PreviewContent.TITLE_MEDIUM, false, 403222883);
    public static final ComposableLambda bodyLarge = new ComposableLambda(PreviewContent.BODY_LARGE, false, 869352278);
    public static final ComposableLambda labelLarge = new ComposableLambda(PreviewContent.LABEL_LARGE, false, -239192076);
    public static final ComposableLambda labelSmall = new ComposableLambda(PreviewContent.LABEL_SMALL, false, -1087018425);
}
