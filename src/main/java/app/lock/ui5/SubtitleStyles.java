/*
 * Holds one shared composable lambda, subtitleStyle, built once from AbusScreenContent's fallback
 * instance with tracking off.
 */
package app.lock.ui5;

public abstract class SubtitleStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl subtitleStyle;

    static {
        kotlin.jvm.functions.Function3 panelContent = AbusScreenContent.INSTANCE.getFallbackInstance();
        subtitleStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(2128199792, false, panelContent);
    }
}
